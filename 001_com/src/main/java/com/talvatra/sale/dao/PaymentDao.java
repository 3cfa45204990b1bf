/*
 * Maps Payment objects to rows of the PAYMENT SQLite table for the greenDAO base class, which
 * calls every method here. createTable and dropTable manage the schema, bindValues fills a
 * prepared insert or update statement, and readKey and the readEntity methods rebuild keys and
 * entities from cursor rows. All of them share one column order: a property's ordinal is its
 * cursor index after the offset, and one less than its bind position. After an insert,
 * updateKeyAfterInsert stores the new row id on the entity.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.Payment;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class PaymentDao extends AbstractDao<Payment, Long> {

    public static final String TABLENAME = "PAYMENT";

    /**
     * Properties of entity Payment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal fixes the position everywhere, so FItemID at 0 is bound as parameter 1 and
         * read at offset + 0; it is the only property flagged as key.
         */
        public final static Property FItemID = new Property(0, Long.class, "FItemID", true, "FITEM_ID");
        public final static Property FNumber = new Property(1, String.class, "FNumber", false, "FNUMBER");
        public final static Property FName = new Property(2, String.class, "FName", false, "FNAME");
        public final static Property FDeleted = new Property(3, Integer.class, "FDeleted", false, "FDELETED");
        public final static Property FCorpID = new Property(4, Integer.class, "FCorpID", false, "FCORP_ID");
        public final static Property FClassID = new Property(5, Integer.class, "FClassID", false, "FCLASS_ID");
        public final static Property FKeyWord = new Property(6, String.class, "FKeyWord", false, "FKEY_WORD");
        public final static Property FKeyChr = new Property(7, String.class, "FKeyChr", false, "FKEY_CHR");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument form it stays null and
     * attachEntity hands null to entities.
     */
    private DaoSession daoSession;


    public PaymentDao(DaoConfig config) {
        super(config);
    }
    
    public PaymentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing schema skips the table and indexes
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // FITEM_ID as INTEGER PRIMARY KEY is the SQLite row id, so a row inserted with it NULL
        // gets a key chosen by SQLite; FNUMBER is the only NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"PAYMENT\" (" + //
                "\"FITEM_ID\" INTEGER PRIMARY KEY ," + // 0: FItemID
                "\"FNUMBER\" TEXT NOT NULL ," + // 1: FNumber
                "\"FNAME\" TEXT," + // 2: FName
                "\"FDELETED\" INTEGER," + // 3: FDeleted
                "\"FCORP_ID\" INTEGER," + // 4: FCorpID
                "\"FCLASS_ID\" INTEGER," + // 5: FClassID
                "\"FKEY_WORD\" TEXT," + // 6: FKeyWord
                "\"FKEY_CHR\" TEXT);"); // 7: FKeyChr
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PAYMENT_FITEM_ID ON PAYMENT" +
                " (\"FITEM_ID\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PAYMENT_FNUMBER ON PAYMENT" +
                " (\"FNUMBER\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAYMENT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Payment entity) {
        // The statement is reused across entities, so clearing first makes every parameter skipped
        // below for a null field go in as NULL, not the previous entity's value.
        stmt.clearBindings();
 
        Long FItemID = entity.getFItemID();
        if (FItemID != null) {
            stmt.bindLong(1, FItemID);
        }
        // Bound without a null check, so FNumber must be set before insert or update, as Android's
        // bindString rejects null.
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
 
        Integer FClassID = entity.getFClassID();
        if (FClassID != null) {
            stmt.bindLong(6, FClassID);
        }
 
        String FKeyWord = entity.getFKeyWord();
        if (FKeyWord != null) {
            stmt.bindString(7, FKeyWord);
        }
 
        String FKeyChr = entity.getFKeyChr();
        if (FKeyChr != null) {
            stmt.bindString(8, FKeyChr);
        }
    }

    @Override
    protected void attachEntity(Payment entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Payment readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, e.g. with offset 3 FName is read
        // from index 5; nullable columns are checked so NULL stays null.
        Payment entity = new Payment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FItemID
            cursor.getString(offset + 1), // FNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // FName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // FDeleted
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // FCorpID
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // FClassID
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FKeyWord
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // FKeyChr
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Payment entity, int offset) {
        entity.setFItemID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFNumber(cursor.getString(offset + 1));
        entity.setFName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFDeleted(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFCorpID(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFClassID(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setFKeyWord(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFKeyChr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Payment entity, long rowId) {
        // Since FITEM_ID aliases the row id, the insert's rowId is the key itself and is written
        // back onto the entity.
        entity.setFItemID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Payment entity) {
        // Returns null both for a null entity and for one not yet given a key.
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
