/*
 * Maps User objects to the USER SQLite table through greenDAO's AbstractDao, keyed by a nullable
 * Long in FITEM_ID, with ten nullable text and number columns beside it. createTable and dropTable
 * manage the schema. The base class uses bindValues to fill insert and update statements, readKey
 * and the two readEntity overloads to rebuild objects from cursor rows, and updateKeyAfterInsert
 * to copy the new row id back. Each of these addresses a column by its ordinal in Properties, so
 * that ordering is shared by all of them. A session passed to the constructor is kept and handed
 * to each attached entity.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.User;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "USER".
*/
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The boxed Long key lets a User exist without an id until it is inserted; the column is
         * INTEGER PRIMARY KEY without NOT NULL to allow that.
         */
        public final static Property FItemID = new Property(0, Long.class, "FItemID", true, "FITEM_ID");
        public final static Property FNumber = new Property(1, String.class, "FNumber", false, "FNUMBER");
        public final static Property FName = new Property(2, String.class, "FName", false, "FNAME");
        public final static Property FDeleted = new Property(3, Integer.class, "FDeleted", false, "FDELETED");
        public final static Property FPassword = new Property(4, String.class, "FPassword", false, "FPASSWORD");
        public final static Property FCorpID = new Property(5, Integer.class, "FCorpID", false, "FCORP_ID");
        /**
         * FStockID is a Long held in a plain INTEGER column. The schema declares no foreign key,
         * so nothing here forces it to match a STOCK row.
         */
        public final static Property FStockID = new Property(6, Long.class, "FStockID", false, "FSTOCK_ID");
        public final static Property FUses_name = new Property(7, String.class, "FUses_name", false, "FUSES_NAME");
        public final static Property FStockName = new Property(8, String.class, "FStockName", false, "FSTOCK_NAME");
        public final static Property FAppUrl = new Property(9, String.class, "FAppUrl", false, "FAPP_URL");
        public final static Property FEndDate = new Property(10, String.class, "FEndDate", false, "FEND_DATE");
    };

    private DaoSession daoSession;


    public UserDao(DaoConfig config) {
        super(config);
    }
    
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // As INTEGER PRIMARY KEY, FITEM_ID is SQLite's row id, so an insert that leaves it NULL
        // gets a new id from the database.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" + //
                "\"FITEM_ID\" INTEGER PRIMARY KEY," + // 0: FItemID
                "\"FNUMBER\" TEXT," + // 1: FNumber
                "\"FNAME\" TEXT," + // 2: FName
                "\"FDELETED\" INTEGER," + // 3: FDeleted
                "\"FPASSWORD\" TEXT," + // 4: FPassword
                "\"FCORP_ID\" INTEGER," + // 5: FCorpID
                "\"FSTOCK_ID\" INTEGER," + // 6: FStockID
                "\"FUSES_NAME\" TEXT," + // 7: FUses_name
                "\"FSTOCK_NAME\" TEXT," + // 8: FStockName
                "\"FAPP_URL\" TEXT," + // 9: FAppUrl
                "\"FEND_DATE\" TEXT);"); // 10: FEndDate

        db.execSQL("CREATE INDEX " + constraint + "IDX_USER_FITEM_ID ON USER" +
                " (\"FITEM_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound after clearBindings, so the insert writes NULL and
        // SQLite assigns the id; an id that is set is written as given.
        Long FItemID = entity.getFItemID();
        if (FItemID != null) {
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

        String FPassword = entity.getFPassword();
        if (FPassword != null) {
            stmt.bindString(5, FPassword);
        }

        Integer FCorpID = entity.getFCorpID();
        if (FCorpID != null) {
            stmt.bindLong(6, FCorpID);
        }

        // FStockID is bound with bindLong straight from its Long, unlike the Integer fields, which
        // are widened from int.
        Long FStockID = entity.getFStockID();
        if (FStockID != null) {
            stmt.bindLong(7, FStockID);
        }

        String FUses_name = entity.getFUses_name();
        if (FUses_name != null) {
            stmt.bindString(8, FUses_name);
        }

        String FStockName = entity.getFStockName();
        if (FStockName != null) {
            stmt.bindString(9, FStockName);
        }

        String FAppUrl = entity.getFAppUrl();
        if (FAppUrl != null) {
            stmt.bindString(10, FAppUrl);
        }

        String FEndDate = entity.getFEndDate();
        if (FEndDate != null) {
            stmt.bindString(11, FEndDate);
        }
    }

    @Override
    protected void attachEntity(User entity) {
        super.attachEntity(entity);
        // Passes the stored session, which is null when this DAO was built with the one-argument
        // constructor.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL at offset gives a null key instead of a number, matching the boxed key type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order 0 to 10. The Long columns FItemID and
        // FStockID use getLong and the two Integer columns use getInt, so moving a column means
        // changing both its position and its getter here.
        User entity = new User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FItemID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // FNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // FName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // FDeleted
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // FPassword
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // FCorpID
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // FStockID
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FUses_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // FStockName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // FAppUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // FEndDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Refreshes an existing User in place from the row. Every field is overwritten, including
        // being set to null where the column is NULL.
        entity.setFItemID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFDeleted(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFCorpID(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setFStockID(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setFUses_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFStockName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFAppUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFEndDate(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // Example: a new User with a null FItemID, inserted where the largest row id is 12,
        // usually receives row id 13, which is stored on the entity and returned as its key. A
        // User inserted with id 5 gets 5 back.
        entity.setFItemID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(User entity) {
        // A null entity gives a null key, and so does a User that has no id yet.
        if(entity != null) {
            return entity.getFItemID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Marks User as an entity class whose key the base class may set after an insert, through
        // updateKeyAfterInsert.
        return true;
    }
    
}
