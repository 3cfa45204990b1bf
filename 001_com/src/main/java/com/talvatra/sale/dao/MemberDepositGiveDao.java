/*
 * Maps MemberDepositGive objects to rows of the SQLite table MEMBER_DEPOSIT_GIVE through the
 * greenDAO AbstractDao base class. It follows the same pattern as MemberDao: createTable and
 * dropTable manage the schema, bindValues writes fields as 1-based statement parameters, and
 * readEntity and readKey rebuild objects and keys from cursor columns at offset + ordinal.
 * updateKeyAfterInsert stores the SQLite row id as FItemID. The column order in createTable,
 * Properties, bindValues and both readEntity methods must stay identical.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.MemberDepositGive;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MEMBER_DEPOSIT_GIVE".
 */
public class MemberDepositGiveDao extends AbstractDao<MemberDepositGive, Long> {

    /**
     * createTable and dropTable repeat this name as a quoted literal instead of using the
     * constant.
     */
    public static final String TABLENAME = "MEMBER_DEPOSIT_GIVE";

    /**
     * Null when the one-argument constructor is used; attachEntity forwards it unchanged.
     */
    private DaoSession daoSession;


    /**
     * Properties of entity MemberDepositGive.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal N is cursor offset + N and bind index N + 1. For example, FGiveAmt has ordinal 4
         * and is bound at index 5. Only FItemID is the primary key.
         */
        public final static Property FItemID = new Property(0, Long.class, "FItemID", true, "FITEM_ID");
        public final static Property FClassID = new Property(1, Long.class, "FClassID", false, "FCLASS_ID");
        public final static Property FDataType = new Property(2, Integer.class, "FDataType", false, "FDATA_TYPE");
        public final static Property FAmount = new Property(3, Double.class, "FAmount", false, "FAMOUNT");
        public final static Property FGiveAmt = new Property(4, Double.class, "FGiveAmt", false, "FGIVE_AMT");
        public final static Property FBeginTime = new Property(5, String.class, "FBeginTime", false, "FBEGIN_TIME");
        public final static Property FEndTime = new Property(6, String.class, "FEndTime", false, "FEND_TIME");
        public final static Property FState = new Property(7, Integer.class, "FState", false, "FSTATE");
        public final static Property FAddingFlag = new Property(8, Integer.class, "FAddingFlag", false, "FADDING_FLAG");
        public final static Property FDeleted = new Property(9, Integer.class, "FDeleted", false, "FDELETED");
    };


    public MemberDepositGiveDao(DaoConfig config) {
        super(config);
    }
    
    public MemberDepositGiveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix covers both the table and its index, so a repeated call with ifNotExists true
        // does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column here is NOT NULL, so unlike MemberDao every field, FItemID included, is
        // null-checked when bound and read.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_DEPOSIT_GIVE\" (" + //
                "\"FITEM_ID\" INTEGER PRIMARY KEY ," + // 0: FItemID
                "\"FCLASS_ID\" INTEGER," + // 1: FClassID
                "\"FDATA_TYPE\" INTEGER," + // 2: FDataType
                "\"FAMOUNT\" REAL," + // 3: FAmount
                "\"FGIVE_AMT\" REAL," + // 4: FGiveAmt
                "\"FBEGIN_TIME\" TEXT," + // 5: FBeginTime
                "\"FEND_TIME\" TEXT," + // 6: FEndTime
                "\"FSTATE\" INTEGER," + // 7: FState
                "\"FADDING_FLAG\" INTEGER," + // 8: FAddingFlag
                "\"FDELETED\" INTEGER);"); // 9: FDeleted
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_MEMBER_DEPOSIT_GIVE_FITEM_ID ON MEMBER_DEPOSIT_GIVE"
                + " (\"FITEM_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes its index in SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_DEPOSIT_GIVE\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MemberDepositGive entity) {
        // Clearing the parameters first keeps values from the previous entity out of fields that
        // are null in this one.
        stmt.clearBindings();
 
        // When FItemID is null, the key parameter stays NULL and SQLite chooses the primary key
        // value on insert.
        Long FItemID = entity.getFItemID();
        if (FItemID != null) {
            stmt.bindLong(1, FItemID);
        }
 
        Long FClassID = entity.getFClassID();
        if (FClassID != null) {
            stmt.bindLong(2, FClassID);
        }
 
        Integer FDataType = entity.getFDataType();
        if (FDataType != null) {
            stmt.bindLong(3, FDataType);
        }
 
        Double FAmount = entity.getFAmount();
        if (FAmount != null) {
            stmt.bindDouble(4, FAmount);
        }
 
        Double FGiveAmt = entity.getFGiveAmt();
        if (FGiveAmt != null) {
            stmt.bindDouble(5, FGiveAmt);
        }
 
        String FBeginTime = entity.getFBeginTime();
        if (FBeginTime != null) {
            stmt.bindString(6, FBeginTime);
        }
 
        String FEndTime = entity.getFEndTime();
        if (FEndTime != null) {
            stmt.bindString(7, FEndTime);
        }
 
        Integer FState = entity.getFState();
        if (FState != null) {
            stmt.bindLong(8, FState);
        }
 
        Integer FAddingFlag = entity.getFAddingFlag();
        if (FAddingFlag != null) {
            stmt.bindLong(9, FAddingFlag);
        }
 
        Integer FDeleted = entity.getFDeleted();
        if (FDeleted != null) {
            // The last index, 10, matches ordinal 9; adding a column means extending this sequence
            // in step with createTable and the readers.
            stmt.bindLong(10, FDeleted);
        }
    }

    @Override
    protected void attachEntity(MemberDepositGive entity) {
        super.attachEntity(entity);
        // Gives the entity the session stored by the two-argument constructor, or null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns, and returns null rather than 0
        // when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MemberDepositGive readEntity(Cursor cursor, int offset) {
        // Every column is tested with isNull because the numeric getters return 0 for NULL, and
        // all ten constructor arguments are nullable.
        MemberDepositGive entity = new MemberDepositGive( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FItemID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // FClassID
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // FDataType
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // FAmount
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // FGiveAmt
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // FBeginTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FEndTime
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // FState
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // FAddingFlag
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // FDeleted
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemberDepositGive entity, int offset) {
        // Reloads all ten fields, including the key, into an existing instance so that the
        // instance stays the same while its data is refreshed.
        entity.setFItemID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFClassID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFDataType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFAmount(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setFGiveAmt(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setFBeginTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFEndTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFState(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setFAddingFlag(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setFDeleted(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MemberDepositGive entity, long rowId) {
        // SQLite's row id is the INTEGER PRIMARY KEY value, so a row inserted with a null FItemID
        // gets, for example, 12 back here and keeps it as its key.
        entity.setFItemID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MemberDepositGive entity) {
        // A null entity, or one not yet inserted, yields a null key.
        if(entity != null) {
            return entity.getFItemID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to refresh and update existing instances through the
        // in-place readEntity.
        return true;
    }
    
}
