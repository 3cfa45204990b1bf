/*
 * Maps MemberIntMade objects to rows of the MEMBER_INT_MADE SQLite table for greenDAO's
 * AbstractDao, which drives inserts, loads, updates and key lookups by calling the overrides here.
 * Writes go from entity getters through bindValues into a prepared statement, and reads go from
 * cursor columns through readKey or readEntity. The Properties ordinals, the CREATE TABLE column
 * order, the bind indexes and the cursor offsets all follow one order, 0 to 8. A column that is
 * added or moved must therefore change in all of them together.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.MemberIntMade;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MEMBER_INT_MADE".
*/
public class MemberIntMadeDao extends AbstractDao<MemberIntMade, Long> {

    public static final String TABLENAME = "MEMBER_INT_MADE";

    /**
     * Properties of entity MemberIntMade.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * FEntryID is the one property flagged as primary key and sits at ordinal 0, which is why
         * readKey reads offset + 0.
         */
        public final static Property FEntryID = new Property(0, Long.class, "FEntryID", true, "FENTRY_ID");
        public final static Property FInterID = new Property(1, Integer.class, "FInterID", false, "FINTER_ID");
        public final static Property FItemID = new Property(2, Long.class, "FItemID", false, "FITEM_ID");
        public final static Property FPrice = new Property(3, Double.class, "FPrice", false, "FPRICE");
        public final static Property FActualPrice = new Property(4, Double.class, "FActualPrice", false, "FACTUAL_PRICE");
        public final static Property FActualAmount = new Property(5, Double.class, "FActualAmount", false, "FACTUAL_AMOUNT");
        public final static Property FQty = new Property(6, Double.class, "FQty", false, "FQTY");
        public final static Property FPileRule = new Property(7, Double.class, "FPileRule", false, "FPILE_RULE");
        public final static Property FClassID = new Property(8, Long.class, "FClassID", false, "FCLASS_ID");
    }

    /**
     * Given to every entity in attachEntity; stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;

    public MemberIntMadeDao(DaoConfig config) {
        super(config);
    }
    
    public MemberIntMadeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT means a row inserted with FEntryID null gets a fresh rowid that SQLite
        // does not reuse, even after the highest row is deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_INT_MADE\" (" +
                "\"FENTRY_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: FEntryID
                "\"FINTER_ID\" INTEGER," + // 1: FInterID
                "\"FITEM_ID\" INTEGER," + // 2: FItemID
                "\"FPRICE\" REAL," + // 3: FPrice
                "\"FACTUAL_PRICE\" REAL," + // 4: FActualPrice
                "\"FACTUAL_AMOUNT\" REAL," + // 5: FActualAmount
                "\"FQTY\" REAL," + // 6: FQty
                "\"FPILE_RULE\" REAL," + // 7: FPileRule
                "\"FCLASS_ID\" INTEGER);"); // 8: FClassID
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_INT_MADE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MemberIntMade entity) {
        // Clearing first means a field skipped below for being null binds as SQL NULL rather than
        // a value left from an earlier use of the statement.
        stmt.clearBindings();
 
        Long FEntryID = entity.getFEntryID();
        if (FEntryID != null) {
            // Bind positions are 1-based and ordinals 0-based, so each index is ordinal + 1:
            // FEntryID binds at 1 and FClassID at 9. A null FEntryID leaves the key NULL so the
            // database assigns it.
            stmt.bindLong(1, FEntryID);
        }
 
        Integer FInterID = entity.getFInterID();
        if (FInterID != null) {
            // The Integer widens to long for bindLong; readEntity reads it back with getInt.
            stmt.bindLong(2, FInterID);
        }
 
        Long FItemID = entity.getFItemID();
        if (FItemID != null) {
            stmt.bindLong(3, FItemID);
        }
 
        Double FPrice = entity.getFPrice();
        if (FPrice != null) {
            stmt.bindDouble(4, FPrice);
        }
 
        Double FActualPrice = entity.getFActualPrice();
        if (FActualPrice != null) {
            stmt.bindDouble(5, FActualPrice);
        }
 
        Double FActualAmount = entity.getFActualAmount();
        if (FActualAmount != null) {
            stmt.bindDouble(6, FActualAmount);
        }
 
        Double FQty = entity.getFQty();
        if (FQty != null) {
            stmt.bindDouble(7, FQty);
        }
 
        Double FPileRule = entity.getFPileRule();
        if (FPileRule != null) {
            stmt.bindDouble(8, FPileRule);
        }
 
        Long FClassID = entity.getFClassID();
        if (FClassID != null) {
            stmt.bindLong(9, FClassID);
        }
    }

    @Override
    protected void attachEntity(MemberIntMade entity) {
        super.attachEntity(entity);
        // Runs after the base attach step so the entity also holds this DAO's session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first because getLong on a NULL column does not return null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MemberIntMade readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal, so the cursor must hold them in Properties order
        // from offset on. With offset 3, for example, FPrice comes from column 6 and FClassID from
        // column 11.
        MemberIntMade entity = new MemberIntMade( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FEntryID
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // FInterID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // FItemID
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // FPrice
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // FActualPrice
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // FActualAmount
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // FQty
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // FPileRule
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // FClassID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemberIntMade entity, int offset) {
        // Overwrites every field of an existing instance, so a NULL column clears the matching
        // field to null.
        entity.setFEntryID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFInterID(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setFItemID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFPrice(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setFActualPrice(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setFActualAmount(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setFQty(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setFPileRule(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setFClassID(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MemberIntMade entity, long rowId) {
        // After an insert, the rowid chosen by SQLite is written into the entity and returned as
        // its key.
        entity.setFEntryID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MemberIntMade entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getFEntryID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets the base class run update and refresh for this entity type.
        return true;
    }
    
}
