/*
 * Persists PosDetail objects in the POS_DETAIL SQLite table on behalf of the greenDAO base class,
 * which calls the schema, bind and read methods here. Each entity spans fourteen columns of Long,
 * Double and Integer values, all nullable, in one fixed order shared by Properties, createTable,
 * bindValues and both readEntity methods. The key FENTRY_ID is filled by SQLite on insert and then
 * copied onto the entity by updateKeyAfterInsert. attachEntity gives each loaded or inserted
 * entity the session this DAO was built with.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.PosDetail;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class PosDetailDao extends AbstractDao<PosDetail, Long> {

    public static final String TABLENAME = "POS_DETAIL";

    /**
     * Properties of entity PosDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the CREATE TABLE order: FQty at 3 is bound as parameter 4 and read
         * from offset + 3, so inserting a property means renumbering every later one and its bind
         * and cursor positions.
         */
        public final static Property FEntryID = new Property(0, Long.class, "FEntryID", true, "FENTRY_ID");
        public final static Property MInterID = new Property(1, Long.class, "MInterID", false, "MINTER_ID");
        public final static Property FGoodsID = new Property(2, Long.class, "FGoodsID", false, "FGOODS_ID");
        public final static Property FQty = new Property(3, Double.class, "FQty", false, "FQTY");
        public final static Property FPrice = new Property(4, Double.class, "FPrice", false, "FPRICE");
        public final static Property FActualPrice = new Property(5, Double.class, "FActualPrice", false, "FACTUAL_PRICE");
        public final static Property FAmount = new Property(6, Double.class, "FAmount", false, "FAMOUNT");
        public final static Property FActualAmount = new Property(7, Double.class, "FActualAmount", false, "FACTUAL_AMOUNT");
        public final static Property FDiscount = new Property(8, Double.class, "FDiscount", false, "FDISCOUNT");
        public final static Property FDisAmount = new Property(9, Double.class, "FDisAmount", false, "FDIS_AMOUNT");
        public final static Property FReduceAmount = new Property(10, Double.class, "FReduceAmount", false, "FREDUCE_AMOUNT");
        /**
         * This column is FPOSTYPE with no underscore before TYPE, unlike FDATA_TYPE; queries
         * should take the name from this Property.
         */
        public final static Property FPOSType = new Property(11, Integer.class, "FPOSType", false, "FPOSTYPE");
        public final static Property FDataType = new Property(12, Integer.class, "FDataType", false, "FDATA_TYPE");
        public final static Property FEmItemID = new Property(13, Long.class, "FEmItemID", false, "FEM_ITEM_ID");
    }

    /**
     * Set only by the two-argument constructor; after the one-argument form it stays null, and
     * attachEntity passes null on to entities.
     */
    private DaoSession daoSession;


    public PosDetailDao(DaoConfig config) {
        super(config);
    }
    
    public PosDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table and index skips them
        // rather than failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT means a row inserted with FENTRY_ID NULL gets an id larger than any used
        // before, so ids of deleted rows are not reused; the MINTER_ID index created next speeds
        // lookups by that column.
        db.execSQL("CREATE TABLE " + constraint + "\"POS_DETAIL\" (" + //
                "\"FENTRY_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: FEntryID
                "\"MINTER_ID\" INTEGER," + // 1: MInterID
                "\"FGOODS_ID\" INTEGER," + // 2: FGoodsID
                "\"FQTY\" REAL," + // 3: FQty
                "\"FPRICE\" REAL," + // 4: FPrice
                "\"FACTUAL_PRICE\" REAL," + // 5: FActualPrice
                "\"FAMOUNT\" REAL," + // 6: FAmount
                "\"FACTUAL_AMOUNT\" REAL," + // 7: FActualAmount
                "\"FDISCOUNT\" REAL," + // 8: FDiscount
                "\"FDIS_AMOUNT\" REAL," + // 9: FDisAmount
                "\"FREDUCE_AMOUNT\" REAL," + // 10: FReduceAmount
                "\"FPOSTYPE\" INTEGER," + // 11: FPOSType
                "\"FDATA_TYPE\" INTEGER," + // 12: FDataType
                "\"FEM_ITEM_ID\" INTEGER);"); // 13: FEmItemID
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_POS_DETAIL_MINTER_ID ON POS_DETAIL" +
                " (\"MINTER_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POS_DETAIL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PosDetail entity) {
        // The statement is reused between entities, so bindings are cleared first; every field
        // skipped below because it is null then goes in as NULL rather than a stale value.
        stmt.clearBindings();
 
        // Leaving FEntryID null binds NULL for the key, which lets SQLite assign the next id on
        // insert.
        Long FEntryID = entity.getFEntryID();
        if (FEntryID != null) {
            stmt.bindLong(1, FEntryID);
        }
 
        Long MInterID = entity.getMInterID();
        if (MInterID != null) {
            stmt.bindLong(2, MInterID);
        }
 
        Long FGoodsID = entity.getFGoodsID();
        if (FGoodsID != null) {
            stmt.bindLong(3, FGoodsID);
        }
 
        // Double fields use bindDouble and land in REAL columns; a null quantity stays NULL rather
        // than 0.
        Double FQty = entity.getFQty();
        if (FQty != null) {
            stmt.bindDouble(4, FQty);
        }
 
        Double FPrice = entity.getFPrice();
        if (FPrice != null) {
            stmt.bindDouble(5, FPrice);
        }
 
        Double FActualPrice = entity.getFActualPrice();
        if (FActualPrice != null) {
            stmt.bindDouble(6, FActualPrice);
        }
 
        Double FAmount = entity.getFAmount();
        if (FAmount != null) {
            stmt.bindDouble(7, FAmount);
        }
 
        Double FActualAmount = entity.getFActualAmount();
        if (FActualAmount != null) {
            stmt.bindDouble(8, FActualAmount);
        }
 
        Double FDiscount = entity.getFDiscount();
        if (FDiscount != null) {
            stmt.bindDouble(9, FDiscount);
        }
 
        Double FDisAmount = entity.getFDisAmount();
        if (FDisAmount != null) {
            stmt.bindDouble(10, FDisAmount);
        }
 
        Double FReduceAmount = entity.getFReduceAmount();
        if (FReduceAmount != null) {
            stmt.bindDouble(11, FReduceAmount);
        }
 
        // Integer fields are widened to long for bindLong; the INTEGER column keeps the value, and
        // getInt reads it back.
        Integer FPOSType = entity.getFPOSType();
        if (FPOSType != null) {
            stmt.bindLong(12, FPOSType);
        }
 
        Integer FDataType = entity.getFDataType();
        if (FDataType != null) {
            stmt.bindLong(13, FDataType);
        }
 
        // Parameter 14 is the last, matching ordinal 13, the highest in Properties.
        Long FEmItemID = entity.getFEmItemID();
        if (FEmItemID != null) {
            stmt.bindLong(14, FEmItemID);
        }
    }

    @Override
    protected void attachEntity(PosDetail entity) {
        // Runs the base registration first, then gives the entity this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's slice; NULL yields null rather than a
        // number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PosDetail readEntity(Cursor cursor, int offset) {
        // offset is where this entity's fourteen columns begin, e.g. with offset 2 FQty comes from
        // index 5; each column is null-checked so NULL maps to null, not 0.
        PosDetail entity = new PosDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FEntryID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // MInterID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // FGoodsID
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // FQty
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // FPrice
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // FActualPrice
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // FAmount
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // FActualAmount
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // FDiscount
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // FDisAmount
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // FReduceAmount
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // FPOSType
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // FDataType
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // FEmItemID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PosDetail entity, int offset) {
        // Refills an existing entity in place using the same column mapping as the constructor
        // form above.
        entity.setFEntryID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMInterID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFGoodsID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFQty(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setFPrice(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setFActualPrice(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setFAmount(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setFActualAmount(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setFDiscount(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setFDisAmount(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setFReduceAmount(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setFPOSType(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setFDataType(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setFEmItemID(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(PosDetail entity, long rowId) {
        // With FENTRY_ID as the row id alias, the rowId SQLite reports for the insert is the new
        // key, so it is stored on the entity and returned.
        entity.setFEntryID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PosDetail entity) {
        // Yields null for a null entity and for one not yet inserted, since FEntryID is unset
        // until then.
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
