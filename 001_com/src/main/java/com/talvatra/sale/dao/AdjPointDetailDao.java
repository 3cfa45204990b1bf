/*
 * Maps AdjPointDetail objects to rows of the ADJ_POINT_DETAIL SQLite table for greenDAO's
 * AbstractDao, which drives inserts, loads and key handling through the overrides here. The eleven
 * columns follow the ordinals in Properties: bindValues binds ordinal k at statement index k+1,
 * and both readEntity forms read ordinal k from cursor column offset+k. MEntryID is the Long
 * primary key; when it is null on insert SQLite assigns the row id, which updateKeyAfterInsert
 * copies back onto the entity. Every column may hold NULL, and null fields travel as NULL in both
 * directions.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.AdjPointDetail;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ADJ_POINT_DETAIL".
*/
public class AdjPointDetailDao extends AbstractDao<AdjPointDetail, Long> {

    /**
     * createTable and dropTable write the table name inline, so a rename must change them as well.
     */
    public static final String TABLENAME = "ADJ_POINT_DETAIL";

    /**
     * Properties of entity AdjPointDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal and the last its SQL column name;
         * ordinals must match the CREATE TABLE order and the cursor offsets in readEntity, and
         * only MEntryID is flagged as primary key.
         */
        public final static Property MEntryID = new Property(0, Long.class, "MEntryID", true, "MENTRY_ID");
        public final static Property MInterID = new Property(1, Long.class, "MInterID", false, "MINTER_ID");
        public final static Property FStockID = new Property(2, Long.class, "FStockID", false, "FSTOCK_ID");
        public final static Property FCorpID = new Property(3, Integer.class, "FCorpID", false, "FCORP_ID");
        public final static Property FGoodID = new Property(4, Long.class, "FGoodID", false, "FGOOD_ID");
        public final static Property FPrice = new Property(5, Double.class, "FPrice", false, "FPRICE");
        public final static Property FStarTime = new Property(6, String.class, "FStarTime", false, "FSTAR_TIME");
        public final static Property FEndTime = new Property(7, String.class, "FEndTime", false, "FEND_TIME");
        public final static Property FDataType = new Property(8, Integer.class, "FDataType", false, "FDATA_TYPE");
        public final static Property FState = new Property(9, Integer.class, "FState", false, "FSTATE");
        public final static Property FRangeID = new Property(10, Integer.class, "FRangeID", false, "FRANGE_ID");
    };

    /**
     * Handed to each attached entity; stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    public AdjPointDetailDao(DaoConfig config) {
        super(config);
    }
    
    public AdjPointDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true both the table and the index statements get IF NOT EXISTS, so
        // calling this on a database that already has them does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ADJ_POINT_DETAIL\" (" + //
                "\"MENTRY_ID\" INTEGER PRIMARY KEY ," + // 0: MEntryID
                "\"MINTER_ID\" INTEGER," + // 1: MInterID
                "\"FSTOCK_ID\" INTEGER," + // 2: FStockID
                "\"FCORP_ID\" INTEGER," + // 3: FCorpID
                "\"FGOOD_ID\" INTEGER," + // 4: FGoodID
                "\"FPRICE\" REAL," + // 5: FPrice
                "\"FSTAR_TIME\" TEXT," + // 6: FStarTime
                "\"FEND_TIME\" TEXT," + // 7: FEndTime
                "\"FDATA_TYPE\" INTEGER," + // 8: FDataType
                "\"FSTATE\" INTEGER," + // 9: FState
                "\"FRANGE_ID\" INTEGER);"); // 10: FRangeID
        // A separate index on the primary key column, sharing the same IF NOT EXISTS prefix as the
        // table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_ADJ_POINT_DETAIL_MENTRY_ID ON ADJ_POINT_DETAIL" +
                " (\"MENTRY_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only the table is dropped explicitly; SQLite removes its indexes together with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADJ_POINT_DETAIL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AdjPointDetail entity) {
        // The compiled statement is reused across entities and null fields are skipped below, so
        // clearing first leaves each skipped index as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        Long MEntryID = entity.getMEntryID();
        if (MEntryID != null) {
            // Left unbound when null, so the INTEGER PRIMARY KEY column receives a new row id from
            // SQLite on insert.
            stmt.bindLong(1, MEntryID);
        }
 
        Long MInterID = entity.getMInterID();
        if (MInterID != null) {
            stmt.bindLong(2, MInterID);
        }
 
        Long FStockID = entity.getFStockID();
        if (FStockID != null) {
            stmt.bindLong(3, FStockID);
        }
 
        Integer FCorpID = entity.getFCorpID();
        if (FCorpID != null) {
            // Integer fields widen to long for bindLong; FCorpID, FDataType, FState and FRangeID
            // are read back with getInt.
            stmt.bindLong(4, FCorpID);
        }
 
        Long FGoodID = entity.getFGoodID();
        if (FGoodID != null) {
            stmt.bindLong(5, FGoodID);
        }
 
        Double FPrice = entity.getFPrice();
        if (FPrice != null) {
            // The bind index is the ordinal plus one: FPrice has ordinal 5 and binds at 6.
            stmt.bindDouble(6, FPrice);
        }
 
        String FStarTime = entity.getFStarTime();
        if (FStarTime != null) {
            stmt.bindString(7, FStarTime);
        }
 
        String FEndTime = entity.getFEndTime();
        if (FEndTime != null) {
            stmt.bindString(8, FEndTime);
        }
 
        Integer FDataType = entity.getFDataType();
        if (FDataType != null) {
            stmt.bindLong(9, FDataType);
        }
 
        Integer FState = entity.getFState();
        if (FState != null) {
            stmt.bindLong(10, FState);
        }
 
        Integer FRangeID = entity.getFRangeID();
        if (FRangeID != null) {
            stmt.bindLong(11, FRangeID);
        }
    }

    @Override
    protected void attachEntity(AdjPointDetail entity) {
        super.attachEntity(entity);
        // After the framework attaches the entity, it also receives the DaoSession this DAO was
        // built with.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, so it sits at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AdjPointDetail readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 3, FPrice is
        // read from column 8, and isNull is checked first so NULL stays null instead of becoming a
        // number.
        AdjPointDetail entity = new AdjPointDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // MEntryID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // MInterID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // FStockID
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // FCorpID
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // FGoodID
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // FPrice
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FStarTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FEndTime
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // FDataType
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // FState
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // FRangeID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AdjPointDetail entity, int offset) {
        // Overwrites every field of an existing entity, key included, with the same column mapping
        // as the constructing form.
        entity.setMEntryID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMInterID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFStockID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFCorpID(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFGoodID(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setFPrice(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setFStarTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFEndTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFDataType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setFState(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setFRangeID(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AdjPointDetail entity, long rowId) {
        // rowId becomes the entity's key, filling MEntryID when it was null before the insert.
        entity.setMEntryID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AdjPointDetail entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getMEntryID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Lets the framework update existing rows of this table by their key.
        return true;
    }
    
}
