/*
 * Maps Category objects to the CATEGORY table for greenDAO's AbstractDao: column order 0 to 6 is
 * fixed by Properties and must agree in createTable, bindValues (1-based binds) and both
 * readEntity methods. The base class calls bindValues when writing, readEntity and readKey when
 * loading, updateKeyAfterInsert after an insert and attachEntity to give each entity this DAO's
 * session. FITEM_ID is an INTEGER PRIMARY KEY, so SQLite treats it as the row id.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.Category;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "CATEGORY".
*/
public class CategoryDao extends AbstractDao<Category, Long> {

    public static final String TABLENAME = "CATEGORY";

    /**
     * Properties of entity Category.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column position used to read cursors; the true flag
         * marks this column as the primary key.
         */
        public final static Property FItemID = new Property(0, Long.class, "FItemID", true, "FITEM_ID");
        public final static Property FNumber = new Property(1, String.class, "FNumber", false, "FNUMBER");
        public final static Property FName = new Property(2, String.class, "FName", false, "FNAME");
        public final static Property FDeleted = new Property(3, Integer.class, "FDeleted", false, "FDELETED");
        public final static Property FCorpID = new Property(4, Integer.class, "FCorpID", false, "FCORP_ID");
        public final static Property FFreshType = new Property(5, Integer.class, "FFreshType", false, "FFRESH_TYPE");
        public final static Property FParentID = new Property(6, Long.class, "FParentID", false, "FPARENT_ID");
    };

    /**
     * Null when the one-argument constructor is used, so attachEntity then hands entities a null
     * session.
     */
    private DaoSession daoSession;


    public CategoryDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements become no-ops when they
        // already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY\" (" + //
                "\"FITEM_ID\" INTEGER PRIMARY KEY," + // 0: FItemID
                "\"FNUMBER\" TEXT," + // 1: FNumber
                "\"FNAME\" TEXT," + // 2: FName
                "\"FDELETED\" INTEGER," + // 3: FDeleted
                "\"FCORP_ID\" INTEGER," + // 4: FCorpID
                "\"FFRESH_TYPE\" INTEGER," + // 5: FFreshType
                "\"FPARENT_ID\" INTEGER);"); // 6: FParentID

        db.execSQL("CREATE INDEX " + constraint + "IDX_CATEGORY_FITEM_ID ON CATEGORY" +
                " (\"FITEM_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite removes the table's indexes along with it, so IDX_CATEGORY_FITEM_ID needs no
        // separate drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Category entity) {
        // Clearing first matters because the statement may be reused: a null field skips its bind
        // and must read as NULL, not the previous entity's value.
        stmt.clearBindings();

        Long FItemID = entity.getFItemID();
        if (FItemID != null) {
            // Bind positions are the property ordinal plus one. For example, a Category with
            // FItemID null leaves position 1 NULL, SQLite assigns the next row id, and
            // updateKeyAfterInsert stores it in the entity.
            stmt.bindLong(1, FItemID);
        }

        String FNumber = entity.getFNumber();
        if (FNumber != null) {
            stmt.bindString(2, FNumber);
        }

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

        Integer FFreshType = entity.getFFreshType();
        if (FFreshType != null) {
            stmt.bindLong(6, FFreshType);
        }

        Long FParentID = entity.getFParentID();
        if (FParentID != null) {
            stmt.bindLong(7, FParentID);
        }
    }

    @Override
    protected void attachEntity(Category entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; offset + 0 is FITEM_ID.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Category readEntity(Cursor cursor, int offset) {
        // Arguments follow the Category constructor, whose last parameter is FItemID, so column 0
        // is read last.
        Category entity = new Category( //
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // FNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // FName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // FDeleted
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // FCorpID
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // FFreshType
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // FParentID
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // FItemID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        // Overwrites every field of an existing object from the cursor, including the key, and
        // NULL columns become null.
        entity.setFItemID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFDeleted(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFCorpID(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFFreshType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setFParentID(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Category entity, long rowId) {
        // rowId equals FITEM_ID here because an INTEGER PRIMARY KEY is SQLite's row id, so the
        // entity gets the key the database stored.
        entity.setFItemID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Category entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getFItemID();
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
