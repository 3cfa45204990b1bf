/*
 * Maps SysAutoNo objects to the SYS_AUTO_NO SQLite table through greenDAO's AbstractDao, keyed by
 * the text column FNAME rather than a numeric id, with three nullable number columns beside it.
 * createTable and dropTable manage the schema. The base class calls bindValues, readKey, the
 * readEntity overloads and updateKeyAfterInsert, all of which address columns by the ordinals in
 * Properties.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.SysAutoNo;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "SYS_AUTO_NO".
*/
public class SysAutoNoDao extends AbstractDao<SysAutoNo, String> {

    public static final String TABLENAME = "SYS_AUTO_NO";

    /**
     * Properties of entity SysAutoNo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * FName is the key, so each name can occur in only one row; the DAO's key type is String
         * to match.
         */
        public final static Property FName = new Property(0, String.class, "FName", true, "FNAME");
        public final static Property FLastID = new Property(1, Long.class, "FLastID", false, "FLAST_ID");
        public final static Property FDateID = new Property(2, Long.class, "FDateID", false, "FDATE_ID");
        public final static Property FUseFlag = new Property(3, Integer.class, "FUseFlag", false, "FUSE_FLAG");
    };

    private DaoSession daoSession;


    public SysAutoNoDao(DaoConfig config) {
        super(config);
    }
    
    public SysAutoNoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SYS_AUTO_NO\" (" + //
                "\"FNAME\" TEXT PRIMARY KEY NOT NULL," + // 0: FName
                "\"FLAST_ID\" INTEGER," + // 1: FLastID
                "\"FDATE_ID\" INTEGER," + // 2: FDateID
                "\"FUSE_FLAG\" INTEGER);"); // 3: FUseFlag

        db.execSQL("CREATE INDEX " + constraint + "IDX_SYS_AUTO_NO_FNAME ON SYS_AUTO_NO" +
                " (\"FNAME\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYS_AUTO_NO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SysAutoNo entity) {
        stmt.clearBindings();
        // Bound without a null check. Android's bindString rejects null with
        // IllegalArgumentException, so a SysAutoNo needs a non-null FName before it is inserted or
        // updated.
        stmt.bindString(1, entity.getFName());

        Long FLastID = entity.getFLastID();
        if (FLastID != null) {
            stmt.bindLong(2, FLastID);
        }

        Long FDateID = entity.getFDateID();
        if (FDateID != null) {
            stmt.bindLong(3, FDateID);
        }

        Integer FUseFlag = entity.getFUseFlag();
        if (FUseFlag != null) {
            stmt.bindLong(4, FUseFlag);
        }
    }

    @Override
    protected void attachEntity(SysAutoNo entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Read with getString and no isNull check, relying on the key column being NOT NULL.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SysAutoNo readEntity(Cursor cursor, int offset) {
        SysAutoNo entity = new SysAutoNo( //
            cursor.getString(offset + 0), // FName
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // FLastID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // FDateID
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // FUseFlag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SysAutoNo entity, int offset) {
        entity.setFName(cursor.getString(offset + 0));
        entity.setFLastID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFDateID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // An absent flag comes back as null, not 0, so callers can tell an unset flag from a zero.
        entity.setFUseFlag(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(SysAutoNo entity, long rowId) {
        // The row id says nothing about a text key, so rowId is ignored and the name the entity
        // already holds is returned. For example, an entity named X keeps X whatever row id the
        // insert produced.
        return entity.getFName();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SysAutoNo entity) {
        // A null entity yields a null key; otherwise the stored name is returned as it is.
        if(entity != null) {
            return entity.getFName();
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
