/*
 * Maps ScanInfo objects to and from rows of the SQLite table SCAN_INFO through the greenDAO
 * AbstractDao base class. Each field has one ordinal, and four places must agree on it. Properties
 * fixes the ordinal, Java type and column name, and createTable lays out the columns in that
 * order. bindValues writes a field to statement parameter ordinal + 1, and both readEntity methods
 * read it from cursor column offset + ordinal. Adding, removing or reordering a field means
 * changing all four in step. MEntryID is the autoincrement key: SQLite assigns it on insert and it
 * is written back to the entity, and a session given to the constructor is handed to every entity
 * the base class attaches.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.ScanInfo;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SCAN_INFO".
*/
public class ScanInfoDao extends AbstractDao<ScanInfo, Long> {

    /**
     * The SQL in createTable and dropTable spells the table name out literally rather than using
     * this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "SCAN_INFO";

    /**
     * Properties of entity ScanInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * MEntryID is the only property whose fourth argument is true, marking it as the primary
         * key. Its ordinal 0 matches cursor column offset + 0 and statement parameter 1.
         */
        public final static Property MEntryID = new Property(0, Long.class, "MEntryID", true, "MENTRY_ID");
        public final static Property KInterID = new Property(1, Long.class, "KInterID", false, "KINTER_ID");
        public final static Property MEntryNO = new Property(2, Integer.class, "MEntryNO", false, "MENTRY_NO");
        public final static Property FItemID = new Property(3, Long.class, "FItemID", false, "FITEM_ID");
        public final static Property FNumber = new Property(4, String.class, "FNumber", false, "FNUMBER");
        public final static Property FName = new Property(5, String.class, "FName", false, "FNAME");
        public final static Property FCode = new Property(6, String.class, "FCode", false, "FCODE");
        public final static Property FUnitName = new Property(7, String.class, "FUnitName", false, "FUNIT_NAME");
        public final static Property FSpec = new Property(8, String.class, "FSpec", false, "FSPEC");
        public final static Property FQty = new Property(9, Double.class, "FQty", false, "FQTY");
        public final static Property FPrice = new Property(10, Double.class, "FPrice", false, "FPRICE");
        public final static Property FActualPrice = new Property(11, Double.class, "FActualPrice", false, "FACTUAL_PRICE");
        public final static Property FAmount = new Property(12, Double.class, "FAmount", false, "FAMOUNT");
        public final static Property FActualAmount = new Property(13, Double.class, "FActualAmount", false, "FACTUAL_AMOUNT");
        public final static Property FDiscount = new Property(14, Double.class, "FDiscount", false, "FDISCOUNT");
        public final static Property FDisAmount = new Property(15, Double.class, "FDisAmount", false, "FDIS_AMOUNT");
        public final static Property FReduceAmount = new Property(16, Double.class, "FReduceAmount", false, "FREDUCE_AMOUNT");
        public final static Property FMinDiscount = new Property(17, Double.class, "FMinDiscount", false, "FMIN_DISCOUNT");
        /**
         * The column name here is FPOSTYPE, without the underscore the other split names get.
         * Queries should use this Property or its columnName rather than a name built by rule.
         */
        public final static Property FPOSType = new Property(18, Integer.class, "FPOSType", false, "FPOSTYPE");
        public final static Property FDataType = new Property(19, Integer.class, "FDataType", false, "FDATA_TYPE");
        public final static Property FPromType = new Property(20, Integer.class, "FPromType", false, "FPROM_TYPE");
        public final static Property FLastQty = new Property(21, Double.class, "FLastQty", false, "FLAST_QTY");
        public final static Property FClassID = new Property(22, Long.class, "FClassID", false, "FCLASS_ID");
        public final static Property FBrandID = new Property(23, Long.class, "FBrandID", false, "FBRAND_ID");
        public final static Property FPromMaxQty = new Property(24, Double.class, "FPromMaxQty", false, "FPROM_MAX_QTY");
        public final static Property FSchemeID = new Property(25, Long.class, "FSchemeID", false, "FSCHEME_ID");
        public final static Property FPromAmount = new Property(26, Double.class, "FPromAmount", false, "FPROM_AMOUNT");
        public final static Property FEmItemID = new Property(27, Long.class, "FEmItemID", false, "FEM_ITEM_ID");
        public final static Property FProImage = new Property(28, String.class, "FProImage", false, "FPRO_IMAGE");
        public final static Property FPosPrice = new Property(29, Double.class, "FPosPrice", false, "FPOS_PRICE");
        public final static Property FVipPrice = new Property(30, Double.class, "FVipPrice", false, "FVIP_PRICE");
        public final static Property FSelPrice = new Property(31, Double.class, "FSelPrice", false, "FSEL_PRICE");
        /**
         * The last ordinal is 32, so the table has 33 columns: bindValues uses parameters 1 to 33
         * and the readers use offsets 0 to 32.
         */
        public final static Property FPriceType = new Property(32, Integer.class, "FPriceType", false, "FPRICE_TYPE");
    };

    /**
     * This stays null when the single-argument constructor is used, and attachEntity then passes
     * null on to each entity.
     */
    private DaoSession daoSession;


    /**
     * Builds a DAO without a session, so entities it attaches receive a null session.
     */
    public ScanInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so attachEntity can give it to each entity this DAO loads or inserts.
     */
    public ScanInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS \"SCAN_INFO\" (",
        // so calling it again on an existing table does nothing. With false, a second call fails
        // with an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Long and Integer fields become INTEGER columns, Double fields REAL and String fields
        // TEXT, in ordinal order. Because MENTRY_ID is INTEGER PRIMARY KEY AUTOINCREMENT, an
        // insert that leaves it NULL gets a new rowid from SQLite, and AUTOINCREMENT keeps that
        // rowid from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"SCAN_INFO\" (" +
                "\"MENTRY_ID\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: MEntryID
                "\"KINTER_ID\" INTEGER," + // 1: KInterID
                "\"MENTRY_NO\" INTEGER," + // 2: MEntryNO
                "\"FITEM_ID\" INTEGER," + // 3: FItemID
                "\"FNUMBER\" TEXT," + // 4: FNumber
                "\"FNAME\" TEXT," + // 5: FName
                "\"FCODE\" TEXT," + // 6: FCode
                "\"FUNIT_NAME\" TEXT," + // 7: FUnitName
                "\"FSPEC\" TEXT," + // 8: FSpec
                "\"FQTY\" REAL," + // 9: FQty
                "\"FPRICE\" REAL," + // 10: FPrice
                "\"FACTUAL_PRICE\" REAL," + // 11: FActualPrice
                "\"FAMOUNT\" REAL," + // 12: FAmount
                "\"FACTUAL_AMOUNT\" REAL," + // 13: FActualAmount
                "\"FDISCOUNT\" REAL," + // 14: FDiscount
                "\"FDIS_AMOUNT\" REAL," + // 15: FDisAmount
                "\"FREDUCE_AMOUNT\" REAL," + // 16: FReduceAmount
                "\"FMIN_DISCOUNT\" REAL," + // 17: FMinDiscount
                "\"FPOSTYPE\" INTEGER," + // 18: FPOSType
                "\"FDATA_TYPE\" INTEGER," + // 19: FDataType
                "\"FPROM_TYPE\" INTEGER," + // 20: FPromType
                "\"FLAST_QTY\" REAL," + // 21: FLastQty
                "\"FCLASS_ID\" INTEGER," + // 22: FClassID
                "\"FBRAND_ID\" INTEGER," + // 23: FBrandID
                "\"FPROM_MAX_QTY\" REAL," + // 24: FPromMaxQty
                "\"FSCHEME_ID\" INTEGER," + // 25: FSchemeID
                "\"FPROM_AMOUNT\" REAL," + // 26: FPromAmount
                "\"FEM_ITEM_ID\" INTEGER," + // 27: FEmItemID
                "\"FPRO_IMAGE\" TEXT," + // 28: FProImage
                "\"FPOS_PRICE\" REAL," + // 29: FPosPrice
                "\"FVIP_PRICE\" REAL," + // 30: FVipPrice
                "\"FSEL_PRICE\" REAL," + // 31: FSelPrice
                "\"FPRICE_TYPE\" INTEGER);"); // 32: FPriceType
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false and no table present, execSQL throws an SQLiteException. With true,
        // the call is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCAN_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ScanInfo entity) {
        // A prepared statement can be reused for many entities, and null fields below are skipped
        // rather than bound. Clearing first turns every skipped parameter into NULL; without it, a
        // null field would silently keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null MEntryID leaves parameter 1 as NULL, which lets SQLite assign the key on insert.
        // Parameters are 1-based, hence ordinal + 1 throughout.
        Long MEntryID = entity.getMEntryID();
        if (MEntryID != null) {
            stmt.bindLong(1, MEntryID);
        }
 
        Long KInterID = entity.getKInterID();
        if (KInterID != null) {
            stmt.bindLong(2, KInterID);
        }
 
        // Integer fields are widened and bound with bindLong, and readEntity narrows them back
        // with getInt.
        Integer MEntryNO = entity.getMEntryNO();
        if (MEntryNO != null) {
            stmt.bindLong(3, MEntryNO);
        }
 
        Long FItemID = entity.getFItemID();
        if (FItemID != null) {
            stmt.bindLong(4, FItemID);
        }
 
        String FNumber = entity.getFNumber();
        if (FNumber != null) {
            stmt.bindString(5, FNumber);
        }
 
        String FName = entity.getFName();
        if (FName != null) {
            stmt.bindString(6, FName);
        }
 
        String FCode = entity.getFCode();
        if (FCode != null) {
            stmt.bindString(7, FCode);
        }
 
        String FUnitName = entity.getFUnitName();
        if (FUnitName != null) {
            stmt.bindString(8, FUnitName);
        }
 
        String FSpec = entity.getFSpec();
        if (FSpec != null) {
            stmt.bindString(9, FSpec);
        }
 
        // Double fields go through bindDouble into REAL columns. Example: FQty has ordinal 9, so
        // it is bound to parameter 10.
        Double FQty = entity.getFQty();
        if (FQty != null) {
            stmt.bindDouble(10, FQty);
        }
 
        Double FPrice = entity.getFPrice();
        if (FPrice != null) {
            stmt.bindDouble(11, FPrice);
        }
 
        Double FActualPrice = entity.getFActualPrice();
        if (FActualPrice != null) {
            stmt.bindDouble(12, FActualPrice);
        }
 
        Double FAmount = entity.getFAmount();
        if (FAmount != null) {
            stmt.bindDouble(13, FAmount);
        }
 
        Double FActualAmount = entity.getFActualAmount();
        if (FActualAmount != null) {
            stmt.bindDouble(14, FActualAmount);
        }
 
        Double FDiscount = entity.getFDiscount();
        if (FDiscount != null) {
            stmt.bindDouble(15, FDiscount);
        }
 
        Double FDisAmount = entity.getFDisAmount();
        if (FDisAmount != null) {
            stmt.bindDouble(16, FDisAmount);
        }
 
        Double FReduceAmount = entity.getFReduceAmount();
        if (FReduceAmount != null) {
            stmt.bindDouble(17, FReduceAmount);
        }
 
        Double FMinDiscount = entity.getFMinDiscount();
        if (FMinDiscount != null) {
            stmt.bindDouble(18, FMinDiscount);
        }
 
        // FPOSType, ordinal 18, binds to parameter 19 even though its column name does not follow
        // the underscore pattern, because binding goes by position only.
        Integer FPOSType = entity.getFPOSType();
        if (FPOSType != null) {
            stmt.bindLong(19, FPOSType);
        }
 
        Integer FDataType = entity.getFDataType();
        if (FDataType != null) {
            stmt.bindLong(20, FDataType);
        }
 
        Integer FPromType = entity.getFPromType();
        if (FPromType != null) {
            stmt.bindLong(21, FPromType);
        }
 
        Double FLastQty = entity.getFLastQty();
        if (FLastQty != null) {
            stmt.bindDouble(22, FLastQty);
        }
 
        Long FClassID = entity.getFClassID();
        if (FClassID != null) {
            stmt.bindLong(23, FClassID);
        }
 
        Long FBrandID = entity.getFBrandID();
        if (FBrandID != null) {
            stmt.bindLong(24, FBrandID);
        }
 
        Double FPromMaxQty = entity.getFPromMaxQty();
        if (FPromMaxQty != null) {
            stmt.bindDouble(25, FPromMaxQty);
        }
 
        Long FSchemeID = entity.getFSchemeID();
        if (FSchemeID != null) {
            stmt.bindLong(26, FSchemeID);
        }
 
        Double FPromAmount = entity.getFPromAmount();
        if (FPromAmount != null) {
            stmt.bindDouble(27, FPromAmount);
        }
 
        Long FEmItemID = entity.getFEmItemID();
        if (FEmItemID != null) {
            stmt.bindLong(28, FEmItemID);
        }
 
        // FProImage is stored as TEXT like the other String fields, and an empty string is bound
        // as a value, not as NULL.
        String FProImage = entity.getFProImage();
        if (FProImage != null) {
            stmt.bindString(29, FProImage);
        }
 
        Double FPosPrice = entity.getFPosPrice();
        if (FPosPrice != null) {
            stmt.bindDouble(30, FPosPrice);
        }
 
        Double FVipPrice = entity.getFVipPrice();
        if (FVipPrice != null) {
            stmt.bindDouble(31, FVipPrice);
        }
 
        Double FSelPrice = entity.getFSelPrice();
        if (FSelPrice != null) {
            stmt.bindDouble(32, FSelPrice);
        }
 
        // FPriceType is the last field, at parameter 33. A new field added after it would take
        // parameter 34 and cursor offset + 33.
        Integer FPriceType = entity.getFPriceType();
        if (FPriceType != null) {
            stmt.bindLong(33, FPriceType);
        }
    }

    @Override
    protected void attachEntity(ScanInfo entity) {
        // The base class step runs first. Then the entity is given this DAO's session, which is
        // null if the DAO was built without one.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, so it is read at offset + 0. A
        // NULL column gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ScanInfo readEntity(Cursor cursor, int offset) {
        // The arguments follow the ScanInfo constructor's parameter order, which must match the
        // ordinals. offset is where this table's columns start in the cursor: with offset 0, FQty
        // comes from column 9, and with offset 5, from column 14. Each NULL column becomes a null
        // field instead of the 0 or 0.0 the getters would return.
        ScanInfo entity = new ScanInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // MEntryID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // KInterID
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // MEntryNO
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // FItemID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // FNumber
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // FName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FUnitName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // FSpec
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // FQty
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // FPrice
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // FActualPrice
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // FAmount
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // FActualAmount
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // FDiscount
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // FDisAmount
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // FReduceAmount
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // FMinDiscount
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // FPOSType
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // FDataType
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // FPromType
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // FLastQty
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // FClassID
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // FBrandID
            cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24), // FPromMaxQty
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // FSchemeID
            cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26), // FPromAmount
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // FEmItemID
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // FProImage
            cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // FPosPrice
            cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30), // FVipPrice
            cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31), // FSelPrice
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32) // FPriceType
        );
        // A new instance is built on each call; this method does not consult any cache.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ScanInfo entity, int offset) {
        // Overwrites every field of an existing instance from the row, including the key. A NULL
        // column sets the field to null, so no earlier value survives.
        entity.setMEntryID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKInterID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMEntryNO(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFItemID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFUnitName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFSpec(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFQty(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setFPrice(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setFActualPrice(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setFAmount(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setFActualAmount(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setFDiscount(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setFDisAmount(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setFReduceAmount(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setFMinDiscount(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setFPOSType(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setFDataType(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setFPromType(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setFLastQty(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setFClassID(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setFBrandID(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setFPromMaxQty(cursor.isNull(offset + 24) ? null : cursor.getDouble(offset + 24));
        entity.setFSchemeID(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setFPromAmount(cursor.isNull(offset + 26) ? null : cursor.getDouble(offset + 26));
        entity.setFEmItemID(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setFProImage(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setFPosPrice(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        entity.setFVipPrice(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setFSelPrice(cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31));
        // FPriceType is read with getInt, mirroring the bindLong of an Integer in bindValues.
        entity.setFPriceType(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ScanInfo entity, long rowId) {
        // Since MENTRY_ID is an INTEGER PRIMARY KEY, it is an alias for SQLite's rowid, so the
        // rowid returned by the insert is the new key. Example: an entity inserted with a null
        // MEntryID that lands on rowid 7 leaves here with MEntryID 7.
        entity.setMEntryID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ScanInfo entity) {
        // A null entity yields a null key instead of throwing. A new entity that was never
        // inserted also yields null, because MEntryID is unset.
        if(entity != null) {
            return entity.getMEntryID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run update statements against this table; its rows
        // have a primary key to match on.
        return true;
    }
    
}
