/*
 * Maps PosPay objects to and from rows of the POS_PAY SQLite table through greenDAO's AbstractDao.
 * It works the same way as the master DAO: createTable/dropTable manage the schema, bindValues
 * writes entity fields as parameters ordinal+1, and readEntity reads cursor column offset+ordinal.
 * FENTRY_ID is an autoincrement key copied back after insert, and MINTER_ID is indexed for
 * lookups.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.PosPay;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table POS_PAY.
 */
public class PosPayDao extends AbstractDao<PosPay, Long> {

    /**
     * Must match the quoted name in createTable, dropTable and the index statement, which do not
     * reference this constant.
     */
    public static final String TABLENAME = "POS_PAY";

    /**
     * Properties of entity PosPay.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal sets both the cursor position (offset+ordinal) and the bind parameter
         * (ordinal+1). The boolean marks FEntryID as the primary key.
         */
        public final static Property FEntryID = new Property(0, Long.class, "FEntryID", true, "FENTRY_ID");
        public final static Property MInterID = new Property(1, Long.class, "MInterID", false, "MINTER_ID");
        public final static Property FPayID = new Property(2, Long.class, "FPayID", false, "FPAY_ID");
        public final static Property FAmount = new Property(3, Double.class, "FAmount", false, "FAMOUNT");
        public final static Property FPayAmount = new Property(4, Double.class, "FPayAmount", false, "FPAY_AMOUNT");
        public final static Property FPayName = new Property(5, String.class, "FPayName", false, "FPAY_NAME");
        public final static Property FBillOrderNo = new Property(6, String.class, "FBillOrderNo", false, "FBILL_ORDER_NO");
    };

    /**
     * Only the two-argument constructor sets this, so with the one-argument constructor
     * attachEntity hands null to entities.
     */
    private DaoSession daoSession;


    public PosPayDao(DaoConfig config) {
        super(config);
    }
    
    public PosPayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Applied to both the table and its index, so the call can be repeated safely when
        // ifNotExists is true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"POS_PAY\" (" +
                "\"FENTRY_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: FEntryID
                "\"MINTER_ID\" INTEGER," + // 1: MInterID
                "\"FPAY_ID\" INTEGER," + // 2: FPayID
                "\"FAMOUNT\" REAL," + // 3: FAmount
                "\"FPAY_AMOUNT\" REAL," + // 4: FPayAmount
                "\"FPAY_NAME\" TEXT," + // 5: FPayName
                "\"FBILL_ORDER_NO\" TEXT);"); // 6: FBillOrderNo
        // Only MINTER_ID is indexed, so queries on other columns scan the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_POS_PAY_MINTER_ID ON POS_PAY" +
                " (\"MINTER_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POS_PAY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PosPay entity) {
        // Null fields are skipped rather than bound, so clearing first stops a reused statement
        // from keeping the previous entity's values in those parameters.
        stmt.clearBindings();
 
        Long FEntryID = entity.getFEntryID();
        if (FEntryID != null) {
            // A null FEntryID leaves parameter 1 NULL, so SQLite assigns the autoincrement key on
            // insert.
            stmt.bindLong(1, FEntryID);
        }
 
        Long MInterID = entity.getMInterID();
        if (MInterID != null) {
            stmt.bindLong(2, MInterID);
        }
 
        Long FPayID = entity.getFPayID();
        if (FPayID != null) {
            stmt.bindLong(3, FPayID);
        }
 
        Double FAmount = entity.getFAmount();
        if (FAmount != null) {
            stmt.bindDouble(4, FAmount);
        }
 
        Double FPayAmount = entity.getFPayAmount();
        if (FPayAmount != null) {
            stmt.bindDouble(5, FPayAmount);
        }
 
        String FPayName = entity.getFPayName();
        if (FPayName != null) {
            stmt.bindString(6, FPayName);
        }
 
        String FBillOrderNo = entity.getFBillOrderNo();
        if (FBillOrderNo != null) {
            stmt.bindString(7, FBillOrderNo);
        }
    }

    @Override
    protected void attachEntity(PosPay entity) {
        super.attachEntity(entity);
        // Gives each loaded or inserted PosPay the session after the base class has registered it.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // FEntryID is ordinal 0, so the key is read at the offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PosPay readEntity(Cursor cursor, int offset) {
        // The isNull checks keep SQL NULL as Java null instead of the 0 or 0.0 that the getters
        // return, and the argument order must follow the ordinals.
        PosPay entity = new PosPay(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FEntryID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // MInterID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // FPayID
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // FAmount
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // FPayAmount
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // FPayName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // FBillOrderNo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PosPay entity, int offset) {
        entity.setFEntryID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMInterID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFPayID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFAmount(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setFPayAmount(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setFPayName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFBillOrderNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PosPay entity, long rowId) {
        // The rowid SQLite returns equals the INTEGER PRIMARY KEY value, so the entity now carries
        // its stored key.
        entity.setFEntryID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PosPay entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getFEntryID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
