/*
 * Maps PosMaster objects to and from rows of the POS_MASTER SQLite table through the greenDAO
 * AbstractDao base class. createTable and dropTable manage the schema, and the base class calls
 * bindValues to write an entity into a prepared statement and readEntity/readKey to rebuild one
 * from a cursor. All three follow the same column order: Properties ordinal n is cursor column
 * offset+n and statement parameter n+1. FBILL_ID is an autoincrement key that updateKeyAfterInsert
 * copies back into the entity, and the DaoSession given to the constructor is handed to every
 * attached entity.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.PosMaster;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table POS_MASTER.
 */
public class PosMasterDao extends AbstractDao<PosMaster, Long> {

    /**
     * Must match the quoted table name in createTable, dropTable and the index statements, since
     * those strings do not use this constant.
     */
    public static final String TABLENAME = "POS_MASTER";

    /**
     * Properties of entity PosMaster.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal that readEntity adds to the cursor offset and
         * bindValues uses plus one as the parameter index. The boolean marks FBillID as the
         * primary key.
         */
        public final static Property FBillID = new Property(0, Long.class, "FBillID", true, "FBILL_ID");
        public final static Property FBillKey = new Property(1, String.class, "FBillKey", false, "FBILL_KEY");
        public final static Property FBillNo = new Property(2, String.class, "FBillNo", false, "FBILL_NO");
        public final static Property KInterID = new Property(3, Long.class, "KInterID", false, "KINTER_ID");
        public final static Property FDate = new Property(4, String.class, "FDate", false, "FDATE");
        public final static Property FClassID = new Property(5, Long.class, "FClassID", false, "FCLASS_ID");
        public final static Property FUserID = new Property(6, Long.class, "FUserID", false, "FUSER_ID");
        public final static Property FCorpID = new Property(7, Integer.class, "FCorpID", false, "FCORP_ID");
        public final static Property FStockID = new Property(8, Long.class, "FStockID", false, "FSTOCK_ID");
        public final static Property FMemberID = new Property(9, Long.class, "FMemberID", false, "FMEMBER_ID");
        public final static Property FQty = new Property(10, Double.class, "FQty", false, "FQTY");
        public final static Property FAmount = new Property(11, Double.class, "FAmount", false, "FAMOUNT");
        public final static Property FRealAmount = new Property(12, Double.class, "FRealAmount", false, "FREAL_AMOUNT");
        public final static Property FCostAmount = new Property(13, Double.class, "FCostAmount", false, "FCOST_AMOUNT");
        public final static Property FPoint = new Property(14, Double.class, "FPoint", false, "FPOINT");
        /**
         * The stored column name has a double underscore, FHEA_Q__INTER_ID, and raw SQL must use
         * that exact spelling.
         */
        public final static Property FHeaQ_InterID = new Property(15, Long.class, "FHeaQ_InterID", false, "FHEA_Q__INTER_ID");
        public final static Property FUpLoadFlag = new Property(16, Integer.class, "FUpLoadFlag", false, "FUP_LOAD_FLAG");
        public final static Property FEmItemID = new Property(17, Long.class, "FEmItemID", false, "FEM_ITEM_ID");
        public final static Property FState = new Property(18, Integer.class, "FState", false, "FSTATE");
    };

    /**
     * Set only by the two-argument constructor and passed to each entity in attachEntity, so it
     * stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    public PosMasterDao(DaoConfig config) {
        super(config);
    }
    
    public PosMasterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on the table and on all four indexes, so with ifNotExists true the
        // whole call can run again on an existing schema without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the bind indexes. AUTOINCREMENT
        // lets SQLite pick FBILL_ID when that parameter is left NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"POS_MASTER\" (" +
                "\"FBILL_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: FBillID
                "\"FBILL_KEY\" TEXT," + // 1: FBillKey
                "\"FBILL_NO\" TEXT," + // 2: FBillNo
                "\"KINTER_ID\" INTEGER," + // 3: KInterID
                "\"FDATE\" TEXT," + // 4: FDate
                "\"FCLASS_ID\" INTEGER," + // 5: FClassID
                "\"FUSER_ID\" INTEGER," + // 6: FUserID
                "\"FCORP_ID\" INTEGER," + // 7: FCorpID
                "\"FSTOCK_ID\" INTEGER," + // 8: FStockID
                "\"FMEMBER_ID\" INTEGER," + // 9: FMemberID
                "\"FQTY\" REAL," + // 10: FQty
                "\"FAMOUNT\" REAL," + // 11: FAmount
                "\"FREAL_AMOUNT\" REAL," + // 12: FRealAmount
                "\"FCOST_AMOUNT\" REAL," + // 13: FCostAmount
                "\"FPOINT\" REAL," + // 14: FPoint
                "\"FHEA_Q__INTER_ID\" INTEGER," + // 15: FHeaQ_InterID
                "\"FUP_LOAD_FLAG\" INTEGER," + // 16: FUpLoadFlag
                "\"FEM_ITEM_ID\" INTEGER," + // 17: FEmItemID
                "\"FSTATE\" INTEGER);"); // 18: FState
        // Indexes FBILL_KEY, FBILL_NO, KINTER_ID and FDATE for lookups. Each insert and update
        // must also maintain these indexes.
        db.execSQL("CREATE INDEX " + constraint + "IDX_POS_MASTER_FBILL_KEY ON POS_MASTER" +
                " (\"FBILL_KEY\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_POS_MASTER_FBILL_NO ON POS_MASTER" +
                " (\"FBILL_NO\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_POS_MASTER_KINTER_ID ON POS_MASTER" +
                " (\"KINTER_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_POS_MASTER_FDATE ON POS_MASTER" +
                " (\"FDATE\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops the table's indexes along with it, so no separate index drops are needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POS_MASTER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PosMaster entity) {
        // The statement may be reused across entities, and null fields below are skipped rather
        // than bound. Clearing first makes every skipped parameter NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        Long FBillID = entity.getFBillID();
        if (FBillID != null) {
            // The parameter index is ordinal plus one: FBillID, ordinal 0, goes to 1, and FState,
            // ordinal 18, goes to 19. A null FBillID leaves parameter 1 NULL, so an insert gets a
            // key from SQLite.
            stmt.bindLong(1, FBillID);
        }
 
        String FBillKey = entity.getFBillKey();
        if (FBillKey != null) {
            stmt.bindString(2, FBillKey);
        }
 
        String FBillNo = entity.getFBillNo();
        if (FBillNo != null) {
            stmt.bindString(3, FBillNo);
        }
 
        Long KInterID = entity.getKInterID();
        if (KInterID != null) {
            stmt.bindLong(4, KInterID);
        }
 
        String FDate = entity.getFDate();
        if (FDate != null) {
            stmt.bindString(5, FDate);
        }
 
        Long FClassID = entity.getFClassID();
        if (FClassID != null) {
            stmt.bindLong(6, FClassID);
        }
 
        Long FUserID = entity.getFUserID();
        if (FUserID != null) {
            stmt.bindLong(7, FUserID);
        }
 
        Integer FCorpID = entity.getFCorpID();
        if (FCorpID != null) {
            // Integer fields are widened to long, because SQLiteStatement has no int binder.
            stmt.bindLong(8, FCorpID);
        }
 
        Long FStockID = entity.getFStockID();
        if (FStockID != null) {
            stmt.bindLong(9, FStockID);
        }
 
        Long FMemberID = entity.getFMemberID();
        if (FMemberID != null) {
            stmt.bindLong(10, FMemberID);
        }
 
        Double FQty = entity.getFQty();
        if (FQty != null) {
            stmt.bindDouble(11, FQty);
        }
 
        Double FAmount = entity.getFAmount();
        if (FAmount != null) {
            stmt.bindDouble(12, FAmount);
        }
 
        Double FRealAmount = entity.getFRealAmount();
        if (FRealAmount != null) {
            stmt.bindDouble(13, FRealAmount);
        }
 
        Double FCostAmount = entity.getFCostAmount();
        if (FCostAmount != null) {
            stmt.bindDouble(14, FCostAmount);
        }
 
        Double FPoint = entity.getFPoint();
        if (FPoint != null) {
            stmt.bindDouble(15, FPoint);
        }
 
        Long FHeaQ_InterID = entity.getFHeaQ_InterID();
        if (FHeaQ_InterID != null) {
            stmt.bindLong(16, FHeaQ_InterID);
        }
 
        Integer FUpLoadFlag = entity.getFUpLoadFlag();
        if (FUpLoadFlag != null) {
            stmt.bindLong(17, FUpLoadFlag);
        }
 
        Long FEmItemID = entity.getFEmItemID();
        if (FEmItemID != null) {
            stmt.bindLong(18, FEmItemID);
        }
 
        Integer FState = entity.getFState();
        if (FState != null) {
            stmt.bindLong(19, FState);
        }
    }

    @Override
    protected void attachEntity(PosMaster entity) {
        super.attachEntity(entity);
        // Runs after the base bookkeeping so every entity loaded or inserted through this DAO
        // holds the session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // FBillID is ordinal 0, so the key sits at the offset itself. The offset lets this table's
        // columns start later in a cursor that holds other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PosMaster readEntity(Cursor cursor, int offset) {
        // Constructor arguments must stay in ordinal order. The isNull checks turn SQL NULL into
        // Java null, where getLong or getDouble alone would give 0.
        PosMaster entity = new PosMaster(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FBillID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // FBillKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // FBillNo
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // KInterID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // FDate
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // FClassID
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // FUserID
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // FCorpID
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // FStockID
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // FMemberID
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // FQty
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // FAmount
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // FRealAmount
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // FCostAmount
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // FPoint
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // FHeaQ_InterID
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // FUpLoadFlag
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // FEmItemID
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18) // FState
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PosMaster entity, int offset) {
        // Refreshes an existing object in place and overwrites every field, including the key,
        // with the cursor values.
        entity.setFBillID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFBillKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFBillNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKInterID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFClassID(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setFUserID(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setFCorpID(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setFStockID(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setFMemberID(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setFQty(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setFAmount(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setFRealAmount(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setFCostAmount(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setFPoint(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setFHeaQ_InterID(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setFUpLoadFlag(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setFEmItemID(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setFState(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PosMaster entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite rowid is the key value, so copying it gives
        // a newly inserted entity its FBillID.
        entity.setFBillID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PosMaster entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getFBillID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements that match rows by FBillID.
        return true;
    }
    
}
