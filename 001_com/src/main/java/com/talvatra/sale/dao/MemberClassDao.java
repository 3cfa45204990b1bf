/*
 * Maps MemberClass objects to the SQLite table MEMBER_CLASS through greenDAO's AbstractDao, keyed
 * by the Long FItemID. The Properties table, createTable, bindValues and both readEntity methods
 * share one column order. Unlike the other columns, FNUMBER is required: the schema declares it
 * NOT NULL, bindValues binds it without a null check, and both readers take it without one.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.MemberClass;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MEMBER_CLASS".
*/
public class MemberClassDao extends AbstractDao<MemberClass, Long> {

    public static final String TABLENAME = "MEMBER_CLASS";

    /**
     * Properties of entity MemberClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 9 give each column's cursor offset and, plus one, its bind index. FItemID
         * is the only key.
         */
        public final static Property FItemID = new Property(0, Long.class, "FItemID", true, "FITEM_ID");
        public final static Property FNumber = new Property(1, String.class, "FNumber", false, "FNUMBER");
        public final static Property FName = new Property(2, String.class, "FName", false, "FNAME");
        public final static Property FDeleted = new Property(3, Integer.class, "FDeleted", false, "FDELETED");
        public final static Property FCorpID = new Property(4, Integer.class, "FCorpID", false, "FCORP_ID");
        public final static Property FTypeID = new Property(5, Integer.class, "FTypeID", false, "FTYPE_ID");
        public final static Property FDiscount = new Property(6, Double.class, "FDiscount", false, "FDISCOUNT");
        public final static Property FPriceNumber = new Property(7, String.class, "FPriceNumber", false, "FPRICE_NUMBER");
        public final static Property FCardType = new Property(8, Integer.class, "FCardType", false, "FCARD_TYPE");
        public final static Property FPriceName = new Property(9, String.class, "FPriceName", false, "FPRICE_NAME");
    }

    /**
     * Passed into each attached entity. It is null when the DAO was built with the one-argument
     * constructor.
     */
    private DaoSession daoSession;


    public MemberClassDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Kept here as well as in AbstractDao because attachEntity hands it to entities.
     */
    public MemberClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix guards the table and both indexes, so repeating the call
        // with true is harmless. With false, the call throws when any of them already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FITEM_ID is the SQLite rowid, so a NULL key on insert gets a new id. The NOT NULL on
        // FNUMBER makes SQLite reject any row that lacks it.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_CLASS\" (" + //
                "\"FITEM_ID\" INTEGER PRIMARY KEY ," + // 0: FItemID
                "\"FNUMBER\" TEXT NOT NULL ," + // 1: FNumber
                "\"FNAME\" TEXT," + // 2: FName
                "\"FDELETED\" INTEGER," + // 3: FDeleted
                "\"FCORP_ID\" INTEGER," + // 4: FCorpID
                "\"FTYPE_ID\" INTEGER," + // 5: FTypeID
                "\"FDISCOUNT\" REAL," + // 6: FDiscount
                "\"FPRICE_NUMBER\" TEXT," + // 7: FPriceNumber
                "\"FCARD_TYPE\" INTEGER," + // 8: FCardType
                "\"FPRICE_NAME\" TEXT);"); // 9: FPriceName
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_MEMBER_CLASS_FITEM_ID ON MEMBER_CLASS" +
                " (\"FITEM_ID\");");
        // Index on FNUMBER supports lookups and ordering by that text value.
        db.execSQL("CREATE INDEX " + constraint + "IDX_MEMBER_CLASS_FNUMBER ON MEMBER_CLASS" +
                " (\"FNUMBER\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also drops both of its indexes.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_CLASS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MemberClass entity) {
        // Clearing is needed because the statement is reused: every nullable field skipped below
        // must end up NULL, not the previous entity's value.
        stmt.clearBindings();
 
        Long FItemID = entity.getFItemID();
        if (FItemID != null) {
            stmt.bindLong(1, FItemID);
        }
        // FNumber must be non-null. Android's bindString throws IllegalArgumentException on a null
        // value, so saving a MemberClass without FNumber fails here before the statement reaches
        // SQLite.
        stmt.bindString(2, entity.getFNumber());
 
        String FName = entity.getFName();
        if (FName != null) {
            stmt.bindString(3, FName);
        }
 
        Integer FDeleted = entity.getFDeleted();
        if (FDeleted != null) {
            stmt.bindLong(4, FDeleted);
        }
 
        Integer FCorpID = entity.getFCorpID();
        if (FCorpID != null) {
            stmt.bindLong(5, FCorpID);
        }
 
        Integer FTypeID = entity.getFTypeID();
        if (FTypeID != null) {
            stmt.bindLong(6, FTypeID);
        }
 
        // FDiscount binds at 7, one past its ordinal 6, since statement parameters start at 1.
        Double FDiscount = entity.getFDiscount();
        if (FDiscount != null) {
            stmt.bindDouble(7, FDiscount);
        }
 
        String FPriceNumber = entity.getFPriceNumber();
        if (FPriceNumber != null) {
            stmt.bindString(8, FPriceNumber);
        }
 
        Integer FCardType = entity.getFCardType();
        if (FCardType != null) {
            stmt.bindLong(9, FCardType);
        }
 
        String FPriceName = entity.getFPriceName();
        if (FPriceName != null) {
            stmt.bindString(10, FPriceName);
        }
    }

    /**
     * After the superclass step, gives the entity this DAO's session.
     */
    @Override
    protected void attachEntity(MemberClass entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column reads back as null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MemberClass readEntity(Cursor cursor, int offset) {
        // Column offset plus 1 is read without isNull because the NOT NULL constraint guarantees
        // that stored rows have FNUMBER. offset lets the row start after extra leading columns in
        // the cursor.
        MemberClass entity = new MemberClass( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FItemID
            cursor.getString(offset + 1), // FNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // FName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // FDeleted
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // FCorpID
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // FTypeID
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // FDiscount
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FPriceNumber
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // FCardType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // FPriceName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemberClass entity, int offset) {
        // Overwrites every field of an existing instance, key included, using the same offsets as
        // the constructor path above.
        entity.setFItemID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFNumber(cursor.getString(offset + 1));
        entity.setFName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFDeleted(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFCorpID(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFTypeID(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setFDiscount(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setFPriceNumber(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFCardType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setFPriceName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MemberClass entity, long rowId) {
        // Writes back the rowid SQLite assigned, so getKey matches the stored row: rowId 12 sets
        // FItemID to 12.
        entity.setFItemID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MemberClass entity) {
        // Returns null for a null entity and for an unsaved one whose FItemID is still null.
        if(entity != null) {
            return entity.getFItemID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Marks MemberClass entities as updateable for AbstractDao.
        return true;
    }
    
}
