/*
 * Maps Goods objects to rows of the SQLite table GOODS through greenDAO's AbstractDao, keyed by
 * the Long FItemID. createTable and dropTable manage the schema with plain SQL. The instance
 * methods are the hooks AbstractDao calls: bindValues writes an entity into a prepared insert or
 * update statement, and the two readEntity methods turn a cursor row back into a Goods.
 * updateKeyAfterInsert and getKey keep the entity's key in step with its row. All of them depend
 * on one fixed column order, 0 through 25, which the Properties table, the CREATE TABLE text, the
 * bind indexes and the cursor offsets all share.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.Goods;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "GOODS".
*/
public class GoodsDao extends AbstractDao<Goods, Long> {

    /**
     * Table name as it appears in the SQL below, so outside code can build raw queries against the
     * same table.
     */
    public static final String TABLENAME = "GOODS";

    /**
     * Properties of entity Goods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, the entity field name, a primary-key flag
         * and the column name. The ordinal must equal the column's position in createTable and the
         * offset read in readEntity, and bindValues binds at ordinal plus one. Only FItemID is
         * flagged as the key, which matches getKey and readKey.
         */
        public final static Property FItemID = new Property(0, Long.class, "FItemID", true, "FITEM_ID");
        public final static Property FSubItemID = new Property(1, Long.class, "FSubItemID", false, "FSUB_ITEM_ID");
        public final static Property FNumber = new Property(2, String.class, "FNumber", false, "FNUMBER");
        public final static Property FCode = new Property(3, String.class, "FCode", false, "FCODE");
        public final static Property FName = new Property(4, String.class, "FName", false, "FNAME");
        public final static Property FSpelling = new Property(5, String.class, "FSpelling", false, "FSPELLING");
        public final static Property FUnitName = new Property(6, String.class, "FUnitName", false, "FUNIT_NAME");
        public final static Property FSpec = new Property(7, String.class, "FSpec", false, "FSPEC");
        public final static Property FClassID = new Property(8, Long.class, "FClassID", false, "FCLASS_ID");
        public final static Property FTopClassID = new Property(9, Long.class, "FTopClassID", false, "FTOP_CLASS_ID");
        /**
         * Double-typed properties sit in REAL columns; they are written with bindDouble and read
         * with getDouble.
         */
        public final static Property FConvert = new Property(10, Double.class, "FConvert", false, "FCONVERT");
        public final static Property FPurPrice = new Property(11, Double.class, "FPurPrice", false, "FPUR_PRICE");
        public final static Property FPosPrice = new Property(12, Double.class, "FPosPrice", false, "FPOS_PRICE");
        public final static Property FSelPrice = new Property(13, Double.class, "FSelPrice", false, "FSEL_PRICE");
        public final static Property FVipPrice = new Property(14, Double.class, "FVipPrice", false, "FVIP_PRICE");
        public final static Property FRmoPrice = new Property(15, Double.class, "FRmoPrice", false, "FRMO_PRICE");
        public final static Property FLowestDis = new Property(16, Double.class, "FLowestDis", false, "FLOWEST_DIS");
        public final static Property FPoint = new Property(17, Double.class, "FPoint", false, "FPOINT");
        /**
         * Integer-typed properties are stored in INTEGER columns: bindValues widens them to long
         * for bindLong, and readEntity narrows them back with getInt.
         */
        public final static Property FDeleted = new Property(18, Integer.class, "FDeleted", false, "FDELETED");
        public final static Property FPriceType = new Property(19, Integer.class, "FPriceType", false, "FPRICE_TYPE");
        public final static Property FPackFlag = new Property(20, Integer.class, "FPackFlag", false, "FPACK_FLAG");
        public final static Property FCorpID = new Property(21, Integer.class, "FCorpID", false, "FCORP_ID");
        public final static Property FBrandID = new Property(22, Integer.class, "FBrandID", false, "FBRAND_ID");
        public final static Property FMadeIn = new Property(23, String.class, "FMadeIn", false, "FMADE_IN");
        public final static Property FAttribute = new Property(24, String.class, "FAttribute", false, "FATTRIBUTE");
        public final static Property FGoodImg = new Property(25, String.class, "FGoodImg", false, "FGOOD_IMG");
    }

    /**
     * Session handed to every entity in attachEntity. It stays null when the one-argument
     * constructor is used, so entities passing through such a DAO receive a null session.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so AbstractDao gets only the config and daoSession remains
     * null.
     */
    public GoodsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware form. The session is stored here as well as passed to AbstractDao because
     * attachEntity needs a reference to it.
     */
    public GoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the same prefix goes on the table and on every index, so a second
        // call on an existing schema does nothing. With false, any existing table or index makes
        // execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FITEM_ID is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid, so an
        // insert that leaves it NULL gets a fresh id that comes back as rowId in
        // updateKeyAfterInsert. No other column is NOT NULL, which matches bindValues leaving null
        // fields unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"GOODS\" (" + //
                "\"FITEM_ID\" INTEGER PRIMARY KEY ," + // 0: FItemID
                "\"FSUB_ITEM_ID\" INTEGER," + // 1: FSubItemID
                "\"FNUMBER\" TEXT," + // 2: FNumber
                "\"FCODE\" TEXT," + // 3: FCode
                "\"FNAME\" TEXT," + // 4: FName
                "\"FSPELLING\" TEXT," + // 5: FSpelling
                "\"FUNIT_NAME\" TEXT," + // 6: FUnitName
                "\"FSPEC\" TEXT," + // 7: FSpec
                "\"FCLASS_ID\" INTEGER," + // 8: FClassID
                "\"FTOP_CLASS_ID\" INTEGER," + // 9: FTopClassID
                "\"FCONVERT\" REAL," + // 10: FConvert
                "\"FPUR_PRICE\" REAL," + // 11: FPurPrice
                "\"FPOS_PRICE\" REAL," + // 12: FPosPrice
                "\"FSEL_PRICE\" REAL," + // 13: FSelPrice
                "\"FVIP_PRICE\" REAL," + // 14: FVipPrice
                "\"FRMO_PRICE\" REAL," + // 15: FRmoPrice
                "\"FLOWEST_DIS\" REAL," + // 16: FLowestDis
                "\"FPOINT\" REAL," + // 17: FPoint
                "\"FDELETED\" INTEGER," + // 18: FDeleted
                "\"FPRICE_TYPE\" INTEGER," + // 19: FPriceType
                "\"FPACK_FLAG\" INTEGER," + // 20: FPackFlag
                "\"FCORP_ID\" INTEGER," + // 21: FCorpID
                "\"FBRAND_ID\" INTEGER," + // 22: FBrandID
                "\"FMADE_IN\" TEXT," + // 23: FMadeIn
                "\"FATTRIBUTE\" TEXT," + // 24: FAttribute
                "\"FGOOD_IMG\" TEXT);"); // 25: FGoodImg
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_GOODS_FITEM_ID ON GOODS" +
                " (\"FITEM_ID\");");
        // Secondary indexes on FNUMBER, FCODE, FNAME and FSPELLING speed up lookups and sorts on
        // those text columns, at the cost of extra index writes on every insert and update.
        db.execSQL("CREATE INDEX " + constraint + "IDX_GOODS_FNUMBER ON GOODS" +
                " (\"FNUMBER\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_GOODS_FCODE ON GOODS" +
                " (\"FCODE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_GOODS_FNAME ON GOODS" +
                " (\"FNAME\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_GOODS_FSPELLING ON GOODS" +
                " (\"FSPELLING\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite removes a table's indexes along with the table, so no separate DROP INDEX is
        // needed. With ifExists false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOODS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Goods entity) {
        // The statement is reused across entities and its bindings persist, so clearing first is
        // what turns every field skipped below into NULL. Without it, a null field would silently
        // keep the previous entity's value.
        stmt.clearBindings();
 
        // A null FItemID stays unbound, so on insert SQLite picks the id itself, which
        // updateKeyAfterInsert then copies back.
        Long FItemID = entity.getFItemID();
        if (FItemID != null) {
            stmt.bindLong(1, FItemID);
        }
 
        Long FSubItemID = entity.getFSubItemID();
        if (FSubItemID != null) {
            stmt.bindLong(2, FSubItemID);
        }
 
        String FNumber = entity.getFNumber();
        if (FNumber != null) {
            stmt.bindString(3, FNumber);
        }
 
        String FCode = entity.getFCode();
        if (FCode != null) {
            stmt.bindString(4, FCode);
        }
 
        String FName = entity.getFName();
        if (FName != null) {
            stmt.bindString(5, FName);
        }
 
        String FSpelling = entity.getFSpelling();
        if (FSpelling != null) {
            stmt.bindString(6, FSpelling);
        }
 
        String FUnitName = entity.getFUnitName();
        if (FUnitName != null) {
            stmt.bindString(7, FUnitName);
        }
 
        String FSpec = entity.getFSpec();
        if (FSpec != null) {
            stmt.bindString(8, FSpec);
        }
 
        Long FClassID = entity.getFClassID();
        if (FClassID != null) {
            stmt.bindLong(9, FClassID);
        }
 
        Long FTopClassID = entity.getFTopClassID();
        if (FTopClassID != null) {
            stmt.bindLong(10, FTopClassID);
        }
 
        Double FConvert = entity.getFConvert();
        if (FConvert != null) {
            // Bind index is the Property ordinal plus one, because SQLite statement parameters
            // start at 1: FConvert has ordinal 10 and binds at 11.
            stmt.bindDouble(11, FConvert);
        }
 
        Double FPurPrice = entity.getFPurPrice();
        if (FPurPrice != null) {
            stmt.bindDouble(12, FPurPrice);
        }
 
        Double FPosPrice = entity.getFPosPrice();
        if (FPosPrice != null) {
            stmt.bindDouble(13, FPosPrice);
        }
 
        Double FSelPrice = entity.getFSelPrice();
        if (FSelPrice != null) {
            stmt.bindDouble(14, FSelPrice);
        }
 
        Double FVipPrice = entity.getFVipPrice();
        if (FVipPrice != null) {
            stmt.bindDouble(15, FVipPrice);
        }
 
        Double FRmoPrice = entity.getFRmoPrice();
        if (FRmoPrice != null) {
            stmt.bindDouble(16, FRmoPrice);
        }
 
        Double FLowestDis = entity.getFLowestDis();
        if (FLowestDis != null) {
            stmt.bindDouble(17, FLowestDis);
        }
 
        Double FPoint = entity.getFPoint();
        if (FPoint != null) {
            stmt.bindDouble(18, FPoint);
        }
 
        Integer FDeleted = entity.getFDeleted();
        if (FDeleted != null) {
            // The Integer is unboxed and widened to long for bindLong, and readEntity reads it
            // back with getInt.
            stmt.bindLong(19, FDeleted);
        }
 
        Integer FPriceType = entity.getFPriceType();
        if (FPriceType != null) {
            stmt.bindLong(20, FPriceType);
        }
 
        Integer FPackFlag = entity.getFPackFlag();
        if (FPackFlag != null) {
            stmt.bindLong(21, FPackFlag);
        }
 
        Integer FCorpID = entity.getFCorpID();
        if (FCorpID != null) {
            stmt.bindLong(22, FCorpID);
        }
 
        Integer FBrandID = entity.getFBrandID();
        if (FBrandID != null) {
            stmt.bindLong(23, FBrandID);
        }
 
        String FMadeIn = entity.getFMadeIn();
        if (FMadeIn != null) {
            stmt.bindString(24, FMadeIn);
        }
 
        String FAttribute = entity.getFAttribute();
        if (FAttribute != null) {
            stmt.bindString(25, FAttribute);
        }
 
        String FGoodImg = entity.getFGoodImg();
        if (FGoodImg != null) {
            // Index 26 is the last of the 26 columns. A new column has to be added in the same
            // position here, in createTable, in Properties and in both readEntity methods.
            stmt.bindString(26, FGoodImg);
        }
    }

    /**
     * Runs when AbstractDao attaches an entity. After the superclass step, the entity receives
     * this DAO's session, which is null if the DAO was built without one.
     */
    @Override
    protected void attachEntity(Goods entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset. isNull is checked first so a NULL key becomes null
        // rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Goods readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of FITEM_ID, so a result set with extra leading columns can
        // still be read: with offset 3, FNUMBER comes from cursor column 5. Each column is checked
        // with isNull so an SQL NULL becomes a Java null instead of a default number.
        Goods entity = new Goods( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FItemID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // FSubItemID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // FNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // FCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // FName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // FSpelling
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // FUnitName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FSpec
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // FClassID
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // FTopClassID
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // FConvert
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // FPurPrice
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // FPosPrice
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // FSelPrice
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // FVipPrice
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // FRmoPrice
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // FLowestDis
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // FPoint
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // FDeleted
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // FPriceType
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // FPackFlag
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // FCorpID
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // FBrandID
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // FMadeIn
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // FAttribute
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // FGoodImg
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Goods entity, int offset) {
        // Refreshes an existing instance in place rather than creating one, using the same offsets
        // and null handling as the constructor path. Every field is overwritten, including the
        // key.
        entity.setFItemID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFSubItemID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFSpelling(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFUnitName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFSpec(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFClassID(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setFTopClassID(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setFConvert(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setFPurPrice(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setFPosPrice(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setFSelPrice(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setFVipPrice(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setFRmoPrice(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setFLowestDis(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setFPoint(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setFDeleted(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setFPriceType(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setFPackFlag(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setFCorpID(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setFBrandID(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setFMadeIn(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFAttribute(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setFGoodImg(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Goods entity, long rowId) {
        // Called after an insert with the rowid SQLite returned. Because FITEM_ID is the rowid,
        // writing it into the entity makes getKey match the stored row: inserting a Goods with a
        // null FItemID into an empty table gives rowId 1, and FItemID becomes 1.
        entity.setFItemID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Goods entity) {
        // Returns null both for a null entity and for one not yet saved whose FItemID is still
        // null.
        if(entity != null) {
            return entity.getFItemID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Tells AbstractDao that Goods entities are updateable rather than read-only.
        return true;
    }
    
}
