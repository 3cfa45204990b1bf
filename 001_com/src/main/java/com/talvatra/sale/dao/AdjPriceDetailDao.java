/*
 * Maps AdjPriceDetail entities to rows of the ADJ_PRICE_DETAIL SQLite table for greenDAO's
 * AbstractDao, keyed by the Long MEntryID. Writes go through bindValues, which fills a prepared
 * statement's ten parameters in the same column order that createTable declares and Properties
 * numbers. Reads go through readKey and the two readEntity methods, which pull the same ten
 * columns from a cursor starting at a caller-given offset. After an insert the generated row id is
 * written back into the entity, and entities loaded through a session-built DAO receive that
 * session through attachEntity.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.AdjPriceDetail;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ADJ_PRICE_DETAIL".
*/
public class AdjPriceDetailDao extends AbstractDao<AdjPriceDetail, Long> {

    public static final String TABLENAME = "ADJ_PRICE_DETAIL";

    /**
     * Properties of entity AdjPriceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, which must match the position used
         * in createTable, in bindValues (as ordinal plus one) and in readEntity (as offset plus
         * ordinal); MEntryID is the only one flagged as the primary key.
         */
        public final static Property MEntryID = new Property(0, Long.class, "MEntryID", true, "MENTRY_ID");
        public final static Property MInterID = new Property(1, Long.class, "MInterID", false, "MINTER_ID");
        public final static Property FStockID = new Property(2, Long.class, "FStockID", false, "FSTOCK_ID");
        public final static Property FCorpID = new Property(3, Integer.class, "FCorpID", false, "FCORP_ID");
        public final static Property FGoodID = new Property(4, Long.class, "FGoodID", false, "FGOOD_ID");
        public final static Property FPrice = new Property(5, Double.class, "FPrice", false, "FPRICE");
        /**
         * Start and end times are stored as plain strings in TEXT columns, so any comparison on
         * them in a query is textual rather than chronological.
         */
        public final static Property FStarTime = new Property(6, String.class, "FStarTime", false, "FSTAR_TIME");
        public final static Property FEndTime = new Property(7, String.class, "FEndTime", false, "FEND_TIME");
        public final static Property FDataType = new Property(8, Integer.class, "FDataType", false, "FDATA_TYPE");
        public final static Property FState = new Property(9, Integer.class, "FState", false, "FSTATE");
    };

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands null to
     * each entity.
     */
    private DaoSession daoSession;


    public AdjPriceDetailDao(DaoConfig config) {
        super(config);
    }
    
    public AdjPriceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on both the table and its index, so repeating the call with
        // ifNotExists true leaves both untouched, while with false a second call fails on the
        // existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MENTRY_ID is INTEGER PRIMARY KEY, so in SQLite it is the rowid: inserting with it
        // unbound lets SQLite assign the next id, which updateKeyAfterInsert then copies back.
        db.execSQL("CREATE TABLE " + constraint + "\"ADJ_PRICE_DETAIL\" (" + //
                "\"MENTRY_ID\" INTEGER PRIMARY KEY ," + // 0: MEntryID
                "\"MINTER_ID\" INTEGER," + // 1: MInterID
                "\"FSTOCK_ID\" INTEGER," + // 2: FStockID
                "\"FCORP_ID\" INTEGER," + // 3: FCorpID
                "\"FGOOD_ID\" INTEGER," + // 4: FGoodID
                "\"FPRICE\" REAL," + // 5: FPrice
                "\"FSTAR_TIME\" TEXT," + // 6: FStarTime
                "\"FEND_TIME\" TEXT," + // 7: FEndTime
                "\"FDATA_TYPE\" INTEGER," + // 8: FDataType
                "\"FSTATE\" INTEGER);"); // 9: FState
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_ADJ_PRICE_DETAIL_MENTRY_ID" +
                " ON ADJ_PRICE_DETAIL (\"MENTRY_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only the table is named; SQLite removes the table's index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADJ_PRICE_DETAIL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AdjPriceDetail entity) {
        // The statement is reused between entities and null fields are skipped below, so without
        // clearing, a null field would keep the previous entity's value instead of being stored as
        // NULL.
        stmt.clearBindings();
 
        Long MEntryID = entity.getMEntryID();
        if (MEntryID != null) {
            // Parameter indexes are 1-based, one more than the Property ordinal; for example
            // FPrice, ordinal 5, binds at 6.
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
            // Integer values are widened to long for binding; SQLite stores them as INTEGER either
            // way.
            stmt.bindLong(4, FCorpID);
        }
 
        Long FGoodID = entity.getFGoodID();
        if (FGoodID != null) {
            stmt.bindLong(5, FGoodID);
        }
 
        Double FPrice = entity.getFPrice();
        if (FPrice != null) {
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
    }

    @Override
    protected void attachEntity(AdjPriceDetail entity) {
        super.attachEntity(entity);
        // The base class's attach step runs first; only then is the entity given this DAO's
        // session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor, so with offset 3 the key is
        // read from column 3; a NULL key yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AdjPriceDetail readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because the primitive getters can return 0 for
        // NULL, which would be indistinguishable from a stored zero.
        AdjPriceDetail entity = new AdjPriceDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // MEntryID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // MInterID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // FStockID
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // FCorpID
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // FGoodID
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // FPrice
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FStarTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FEndTime
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // FDataType
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // FState
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AdjPriceDetail entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the constructing
        // form, overwriting every field including the key.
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
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(AdjPriceDetail entity, long rowId) {
        // rowId is the rowid SQLite assigned; because MENTRY_ID is INTEGER PRIMARY KEY it equals
        // the stored key, so the entity and its row agree after insert.
        entity.setMEntryID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AdjPriceDetail entity) {
        // A null entity yields null instead of throwing, and an unsaved entity with no MEntryID
        // also yields null.
        if(entity != null) {
            return entity.getMEntryID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be updated in place.
        return true;
    }
    
}
