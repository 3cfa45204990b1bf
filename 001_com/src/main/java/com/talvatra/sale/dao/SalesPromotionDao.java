/*
 * Maps SalesPromotion objects to rows of the SALES_PROMOTION SQLite table for the greenDAO
 * AbstractDao base class. Each Properties entry fixes a field's ordinal and column name, and every
 * other method depends on that one order: createTable declares columns in it, bindValues writes
 * statement parameter ordinal + 1, and both readEntity overloads read cursor column offset +
 * ordinal. The key MEntryID is an autoincrement column, so an entity saved without a key gets one
 * from SQLite, and updateKeyAfterInsert copies that row id back into the entity. When the DAO is
 * built with a DaoSession, each entity it attaches is given that session.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.SalesPromotion;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SALES_PROMOTION".
*/
public class SalesPromotionDao extends AbstractDao<SalesPromotion, Long> {

    /**
     * The CREATE and DROP statements below spell the table name out as literals rather than using
     * this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "SALES_PROMOTION";

    /**
     * Properties of entity SalesPromotion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal, which is also the cursor column relative to offset
         * and one less than the bind index. This property alone is flagged as the primary key
         * (true), and the last argument is the column name used in the SQL.
         */
        public final static Property MEntryID = new Property(0, Long.class, "MEntryID", true, "MENTRY_ID");
        public final static Property FItemID = new Property(1, Long.class, "FItemID", false, "FITEM_ID");
        public final static Property FSchemeID = new Property(2, Long.class, "FSchemeID", false, "FSCHEME_ID");
        public final static Property FRangeID = new Property(3, Long.class, "FRangeID", false, "FRANGE_ID");
        public final static Property FRangeExt = new Property(4, Long.class, "FRangeExt", false, "FRANGE_EXT");
        /**
         * Integer-typed properties are stored in INTEGER columns, widened to long by bindLong when
         * written and read back with getInt.
         */
        public final static Property FJudgeID = new Property(5, Integer.class, "FJudgeID", false, "FJUDGE_ID");
        /**
         * Double-typed properties map to REAL columns and go through bindDouble and getDouble.
         */
        public final static Property FMin = new Property(6, Double.class, "FMin", false, "FMIN");
        public final static Property FMax = new Property(7, Double.class, "FMax", false, "FMAX");
        public final static Property FTypeID = new Property(8, Integer.class, "FTypeID", false, "FTYPE_ID");
        public final static Property FValue = new Property(9, Double.class, "FValue", false, "FVALUE");
        public final static Property FMallValue = new Property(10, Double.class, "FMallValue", false, "FMALL_VALUE");
        /**
         * String properties, including the date and time fields below, are stored as TEXT exactly
         * as given; no parsing or format check happens in this class.
         */
        public final static Property FNumber = new Property(11, String.class, "FNumber", false, "FNUMBER");
        public final static Property FName = new Property(12, String.class, "FName", false, "FNAME");
        public final static Property FStartDate = new Property(13, String.class, "FStartDate", false, "FSTART_DATE");
        public final static Property FEndDate = new Property(14, String.class, "FEndDate", false, "FEND_DATE");
        public final static Property FStartTime = new Property(15, String.class, "FStartTime", false, "FSTART_TIME");
        public final static Property FEndTime = new Property(16, String.class, "FEndTime", false, "FEND_TIME");
        public final static Property FMonday = new Property(17, Integer.class, "FMonday", false, "FMONDAY");
        public final static Property FTuesday = new Property(18, Integer.class, "FTuesday", false, "FTUESDAY");
        public final static Property FWednesday = new Property(19, Integer.class, "FWednesday", false, "FWEDNESDAY");
        public final static Property FThursday = new Property(20, Integer.class, "FThursday", false, "FTHURSDAY");
        public final static Property FFriday = new Property(21, Integer.class, "FFriday", false, "FFRIDAY");
        public final static Property FSaturday = new Property(22, Integer.class, "FSaturday", false, "FSATURDAY");
        public final static Property FSunday = new Property(23, Integer.class, "FSunday", false, "FSUNDAY");
        public final static Property FState = new Property(24, Integer.class, "FState", false, "FSTATE");
        public final static Property FBuyerID = new Property(25, Long.class, "FBuyerID", false, "FBUYER_ID");
        public final static Property FObjectID = new Property(26, Long.class, "FObjectID", false, "FOBJECT_ID");
        public final static Property FCouponID = new Property(27, Long.class, "FCouponID", false, "FCOUPON_ID");
    }

    /**
     * Stays null when the single-argument constructor is used, and in that case attachEntity
     * passes null to each entity.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so entities it attaches get a null session.
     */
    public SalesPromotionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own copy of the session so attachEntity can hand it to each loaded or inserted
     * entity.
     */
    public SalesPromotionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "SALES_PROMOTION",
        // so running it on a database that already has the table does nothing; with false it fails
        // if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must stay in the same order as the Properties ordinals, because binding and
        // reading locate values by position, not by name. Adding a field means a new column here,
        // a new Property, a new bind index and a new cursor read, all at the same position.
        db.execSQL("CREATE TABLE " + constraint + "\"SALES_PROMOTION\" (" +
                "\"MENTRY_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: MEntryID
                "\"FITEM_ID\" INTEGER," + // 1: FItemID
                "\"FSCHEME_ID\" INTEGER," + // 2: FSchemeID
                "\"FRANGE_ID\" INTEGER," + // 3: FRangeID
                "\"FRANGE_EXT\" INTEGER," + // 4: FRangeExt
                "\"FJUDGE_ID\" INTEGER," + // 5: FJudgeID
                "\"FMIN\" REAL," + // 6: FMin
                "\"FMAX\" REAL," + // 7: FMax
                "\"FTYPE_ID\" INTEGER," + // 8: FTypeID
                "\"FVALUE\" REAL," + // 9: FValue
                "\"FMALL_VALUE\" REAL," + // 10: FMallValue
                "\"FNUMBER\" TEXT," + // 11: FNumber
                "\"FNAME\" TEXT," + // 12: FName
                "\"FSTART_DATE\" TEXT," + // 13: FStartDate
                "\"FEND_DATE\" TEXT," + // 14: FEndDate
                "\"FSTART_TIME\" TEXT," + // 15: FStartTime
                "\"FEND_TIME\" TEXT," + // 16: FEndTime
                "\"FMONDAY\" INTEGER," + // 17: FMonday
                "\"FTUESDAY\" INTEGER," + // 18: FTuesday
                "\"FWEDNESDAY\" INTEGER," + // 19: FWednesday
                "\"FTHURSDAY\" INTEGER," + // 20: FThursday
                "\"FFRIDAY\" INTEGER," + // 21: FFriday
                "\"FSATURDAY\" INTEGER," + // 22: FSaturday
                "\"FSUNDAY\" INTEGER," + // 23: FSunday
                "\"FSTATE\" INTEGER," + // 24: FState
                "\"FBUYER_ID\" INTEGER," + // 25: FBuyerID
                "\"FOBJECT_ID\" INTEGER," + // 26: FObjectID
                "\"FCOUPON_ID\" INTEGER);"); // 27: FCouponID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // For ifExists true this yields DROP TABLE IF EXISTS "SALES_PROMOTION", which is a no-op
        // on a missing table; for false the drop throws when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SALES_PROMOTION\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SalesPromotion entity) {
        // The statement object is reused across entities, so old bindings must be cleared first.
        // Otherwise a field that is null in this entity would keep the previous entity's value
        // instead of being written as NULL.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 unbound, so it is NULL and SQLite picks the next
        // autoincrement id on insert; a non-null key writes that exact id.
        Long MEntryID = entity.getMEntryID();
        if (MEntryID != null) {
            stmt.bindLong(1, MEntryID);
        }
 
        Long FItemID = entity.getFItemID();
        if (FItemID != null) {
            stmt.bindLong(2, FItemID);
        }
 
        Long FSchemeID = entity.getFSchemeID();
        if (FSchemeID != null) {
            stmt.bindLong(3, FSchemeID);
        }
 
        Long FRangeID = entity.getFRangeID();
        if (FRangeID != null) {
            stmt.bindLong(4, FRangeID);
        }
 
        Long FRangeExt = entity.getFRangeExt();
        if (FRangeExt != null) {
            stmt.bindLong(5, FRangeExt);
        }
 
        // Integer fields are bound with bindLong; a null Integer is skipped, so the column becomes
        // NULL rather than 0.
        Integer FJudgeID = entity.getFJudgeID();
        if (FJudgeID != null) {
            stmt.bindLong(6, FJudgeID);
        }
 
        // Doubles are bound with bindDouble; a skipped null stays NULL in the REAL column instead
        // of 0.0.
        Double FMin = entity.getFMin();
        if (FMin != null) {
            stmt.bindDouble(7, FMin);
        }
 
        Double FMax = entity.getFMax();
        if (FMax != null) {
            stmt.bindDouble(8, FMax);
        }
 
        Integer FTypeID = entity.getFTypeID();
        if (FTypeID != null) {
            stmt.bindLong(9, FTypeID);
        }
 
        Double FValue = entity.getFValue();
        if (FValue != null) {
            stmt.bindDouble(10, FValue);
        }
 
        Double FMallValue = entity.getFMallValue();
        if (FMallValue != null) {
            stmt.bindDouble(11, FMallValue);
        }
 
        // Strings are bound unchanged; null is skipped and stored as NULL.
        String FNumber = entity.getFNumber();
        if (FNumber != null) {
            stmt.bindString(12, FNumber);
        }
 
        String FName = entity.getFName();
        if (FName != null) {
            stmt.bindString(13, FName);
        }
 
        String FStartDate = entity.getFStartDate();
        if (FStartDate != null) {
            stmt.bindString(14, FStartDate);
        }
 
        String FEndDate = entity.getFEndDate();
        if (FEndDate != null) {
            stmt.bindString(15, FEndDate);
        }
 
        String FStartTime = entity.getFStartTime();
        if (FStartTime != null) {
            stmt.bindString(16, FStartTime);
        }
 
        String FEndTime = entity.getFEndTime();
        if (FEndTime != null) {
            stmt.bindString(17, FEndTime);
        }
 
        // The seven weekday fields are stored as separate INTEGER columns at parameters 18 to 24,
        // in the order Monday to Sunday.
        Integer FMonday = entity.getFMonday();
        if (FMonday != null) {
            stmt.bindLong(18, FMonday);
        }
 
        Integer FTuesday = entity.getFTuesday();
        if (FTuesday != null) {
            stmt.bindLong(19, FTuesday);
        }
 
        Integer FWednesday = entity.getFWednesday();
        if (FWednesday != null) {
            stmt.bindLong(20, FWednesday);
        }
 
        Integer FThursday = entity.getFThursday();
        if (FThursday != null) {
            stmt.bindLong(21, FThursday);
        }
 
        Integer FFriday = entity.getFFriday();
        if (FFriday != null) {
            stmt.bindLong(22, FFriday);
        }
 
        Integer FSaturday = entity.getFSaturday();
        if (FSaturday != null) {
            stmt.bindLong(23, FSaturday);
        }
 
        Integer FSunday = entity.getFSunday();
        if (FSunday != null) {
            stmt.bindLong(24, FSunday);
        }
 
        Integer FState = entity.getFState();
        if (FState != null) {
            stmt.bindLong(25, FState);
        }
 
        Long FBuyerID = entity.getFBuyerID();
        if (FBuyerID != null) {
            stmt.bindLong(26, FBuyerID);
        }
 
        Long FObjectID = entity.getFObjectID();
        if (FObjectID != null) {
            stmt.bindLong(27, FObjectID);
        }
 
        // The last field has ordinal 27 and so binds parameter 28, which matches the 28 columns of
        // the CREATE statement.
        Long FCouponID = entity.getFCouponID();
        if (FCouponID != null) {
            stmt.bindLong(28, FCouponID);
        }
    }

    @Override
    protected void attachEntity(SalesPromotion entity) {
        // The base class records the entity first, and then the entity gets the session field held
        // by this DAO, which may be null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first column of the row, at offset + 0; a NULL there gives a null
        // Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SalesPromotion readEntity(Cursor cursor, int offset) {
        // Offset lets the entity start at any column of a wider cursor. For example, with offset 3
        // MEntryID is read from column 3 and FCouponID from column 30. Each NULL column becomes a
        // null wrapper, and the 28 values are passed to the constructor in ordinal order.
        SalesPromotion entity = new SalesPromotion(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // MEntryID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // FItemID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // FSchemeID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // FRangeID
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // FRangeExt
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // FJudgeID
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // FMin
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // FMax
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // FTypeID
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // FValue
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // FMallValue
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // FNumber
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // FName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // FStartDate
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // FEndDate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // FStartTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // FEndTime
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // FMonday
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // FTuesday
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // FWednesday
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // FThursday
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // FFriday
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // FSaturday
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // FSunday
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // FState
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // FBuyerID
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // FObjectID
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27) // FCouponID
        );
        // The new entity is returned as is; attaching it to the session is not done in this
        // method.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SalesPromotion entity, int offset) {
        // Overwrites every field of an existing instance, the key included, with the row's values.
        // A NULL column sets the field to null, so no earlier value survives.
        entity.setMEntryID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFItemID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFSchemeID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFRangeID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFRangeExt(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        // Integer columns use getInt here, so a stored value outside int range would not come back
        // unchanged.
        entity.setFJudgeID(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setFMin(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setFMax(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setFTypeID(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setFValue(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setFMallValue(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setFNumber(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFStartDate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFEndDate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFStartTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFEndTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFMonday(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setFTuesday(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setFWednesday(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setFThursday(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setFFriday(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setFSaturday(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setFSunday(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setFState(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setFBuyerID(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setFObjectID(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        // The last read matches ordinal 27, the same position that bindValues writes as parameter
        // 28.
        entity.setFCouponID(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SalesPromotion entity, long rowId) {
        // The row id from the insert becomes the entity's key, so an entity inserted with a null
        // MEntryID holds its generated id afterwards. The same value is returned as the key.
        entity.setMEntryID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SalesPromotion entity) {
        // A null entity and an entity whose MEntryID is still null both give a null key.
        if(entity != null) {
            return entity.getMEntryID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be changed in place,
        // which the setter-based readEntity and updateKeyAfterInsert above depend on.
        return true;
    }
    
}
