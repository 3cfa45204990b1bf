/*
 * Maps Employee objects to rows of the EMPLOYEE table for the greenDAO base class, which calls
 * these methods to write, read and key entities. bindValues handles writing and readEntity handles
 * reading, and the Properties list ties each field to a column position that both must agree on.
 * FItemID is the primary key and is filled from SQLite's row id after insert. When built with a
 * session, the DAO attaches that session to each entity it loads.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.Employee;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "EMPLOYEE".
*/
public class EmployeeDao extends AbstractDao<Employee, Long> {

    public static final String TABLENAME = "EMPLOYEE";

    /**
     * Properties of entity Employee.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position that readEntity reads at (plus offset) and
         * that bindValues binds at plus one. The fourth argument marks FItemID as the primary key.
         * Reordering a Property without changing both methods would misread columns.
         */
        public final static Property FItemID = new Property(0, Long.class, "FItemID", true, "FITEM_ID");
        public final static Property FNumber = new Property(1, String.class, "FNumber", false, "FNUMBER");
        public final static Property FName = new Property(2, String.class, "FName", false, "FNAME");
        public final static Property FDeleted = new Property(3, Integer.class, "FDeleted", false, "FDELETED");
        public final static Property FCorpID = new Property(4, Integer.class, "FCorpID", false, "FCORP_ID");
        public final static Property FTelephone = new Property(5, String.class, "FTelephone", false, "FTELEPHONE");
        public final static Property FState = new Property(6, Integer.class, "FState", false, "FSTATE");
    };

    private DaoSession daoSession;


    public EmployeeDao(DaoConfig config) {
        super(config);
    }
    
    public EmployeeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FITEM_ID is declared INTEGER PRIMARY KEY, which SQLite treats as the row id, so
        // inserting with a null FItemID lets the database pick the key. The constraint prefix is
        // reused for the index, so with ifNotExists false either statement fails if its object
        // already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"EMPLOYEE\" (" + //
                "\"FITEM_ID\" INTEGER PRIMARY KEY ," + // 0: FItemID
                "\"FNUMBER\" TEXT," + // 1: FNumber
                "\"FNAME\" TEXT NOT NULL ," + // 2: FName
                "\"FDELETED\" INTEGER," + // 3: FDeleted
                "\"FCORP_ID\" INTEGER," + // 4: FCorpID
                "\"FTELEPHONE\" TEXT," + // 5: FTelephone
                "\"FSTATE\" INTEGER);"); // 6: FState
        db.execSQL("CREATE INDEX " + constraint + "IDX_EMPLOYEE_FITEM_ID ON EMPLOYEE" +
                " (\"FITEM_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMPLOYEE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Employee entity) {
        // The statement is reused across entities, so earlier values are cleared first. Each null
        // field below is then left unbound and stored as NULL. Bind positions are one-based:
        // column 0 (FItemID) binds at 1.
        stmt.clearBindings();
 
        Long FItemID = entity.getFItemID();
        if (FItemID != null) {
            stmt.bindLong(1, FItemID);
        }
 
        String FNumber = entity.getFNumber();
        if (FNumber != null) {
            stmt.bindString(2, FNumber);
        }
        // FName is bound without a null check, matching its NOT NULL column. Android's bindString
        // rejects null with IllegalArgumentException, so an Employee with no name cannot be
        // written.
        stmt.bindString(3, entity.getFName());
 
        Integer FDeleted = entity.getFDeleted();
        if (FDeleted != null) {
            stmt.bindLong(4, FDeleted);
        }
 
        Integer FCorpID = entity.getFCorpID();
        if (FCorpID != null) {
            stmt.bindLong(5, FCorpID);
        }
 
        String FTelephone = entity.getFTelephone();
        if (FTelephone != null) {
            stmt.bindString(6, FTelephone);
        }
 
        Integer FState = entity.getFState();
        if (FState != null) {
            stmt.bindLong(7, FState);
        }
    }

    @Override
    protected void attachEntity(Employee entity) {
        super.attachEntity(entity);
        // The session is null when this DAO came from the config-only constructor, so entities
        // loaded that way receive no session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Employee readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which lets it be read from a
        // wider row; with offset 7, FName is read at column 9.
        Employee entity = new Employee( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FItemID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // FNumber
            cursor.getString(offset + 2), // FName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // FDeleted
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // FCorpID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // FTelephone
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // FState
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Employee entity, int offset) {
        entity.setFItemID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFName(cursor.getString(offset + 2));
        entity.setFDeleted(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFCorpID(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFTelephone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFState(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Employee entity, long rowId) {
        // rowId is the value SQLite assigned on insert, and FITEM_ID is the row id. Writing it
        // back means an Employee inserted with a null FItemID now carries the chosen key, for
        // example 12.
        entity.setFItemID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Employee entity) {
        if(entity != null) {
            return entity.getFItemID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Declares Employee objects mutable to the base class, matching the setters this DAO calls
        // when it refills an entity or writes back its key.
        return true;
    }
    
}
