/*
 * Maps ParaData objects to rows of the PARA_DATA SQLite table through greenDAO's AbstractDao, with
 * a primitive long key in FITEM_ID and 23 nullable text and number columns. The static createTable
 * and dropTable build and remove the schema. The base class then calls bindValues to fill its
 * insert and update statements, readKey and the two readEntity overloads to turn cursor rows back
 * into objects, and updateKeyAfterInsert to copy the stored id into the entity. All of these
 * address columns by the ordinals in Properties, so that ordering is the contract every method
 * must keep. When a DaoSession is supplied, it is stored and handed to each entity the base class
 * attaches.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.ParaData;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PARA_DATA".
*/
public class ParaDataDao extends AbstractDao<ParaData, Long> {

    /**
     * Table name exposed for callers. createTable and dropTable spell the same name out in their
     * own SQL, so a rename has to be made in all three places.
     */
    public static final String TABLENAME = "PARA_DATA";

    /**
     * Properties of entity ParaData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * FItemID is the only property flagged as primary key (fourth argument true) and the only
         * one with a primitive type. It cannot be null, which matches the NOT NULL column and the
         * unchecked bind and read of it further down.
         */
        public final static Property FItemID = new Property(0, long.class, "FItemID", true, "FITEM_ID");
        public final static Property FBaseUrl = new Property(1, String.class, "FBaseUrl", false, "FBASE_URL");
        /**
         * Each ordinal fixes three positions that must stay in step. FPrinterType, with ordinal 2,
         * is the third column in createTable, binds at statement parameter 3 in bindValues, and is
         * read at cursor offset + 2 in both readEntity overloads.
         */
        public final static Property FPrinterType = new Property(2, Integer.class, "FPrinterType", false, "FPRINTER_TYPE");
        public final static Property FPaperSize = new Property(3, Integer.class, "FPaperSize", false, "FPAPER_SIZE");
        public final static Property FUsbDeviceName = new Property(4, String.class, "FUsbDeviceName", false, "FUSB_DEVICE_NAME");
        public final static Property FPtHeaderNulls = new Property(5, Integer.class, "FPtHeaderNulls", false, "FPT_HEADER_NULLS");
        public final static Property FPtFooterNulls = new Property(6, Integer.class, "FPtFooterNulls", false, "FPT_FOOTER_NULLS");
        public final static Property FPtHeader1 = new Property(7, String.class, "FPtHeader1", false, "FPT_HEADER1");
        public final static Property FPtHeader2 = new Property(8, String.class, "FPtHeader2", false, "FPT_HEADER2");
        public final static Property FPtFooter1 = new Property(9, String.class, "FPtFooter1", false, "FPT_FOOTER1");
        public final static Property FPtFooter2 = new Property(10, String.class, "FPtFooter2", false, "FPT_FOOTER2");
        public final static Property FGoodsImgFlag = new Property(11, Integer.class, "FGoodsImgFlag", false, "FGOODS_IMG_FLAG");
        public final static Property FScaleType = new Property(12, Integer.class, "FScaleType", false, "FSCALE_TYPE");
        public final static Property FScaleDevicePatch = new Property(13, String.class, "FScaleDevicePatch", false, "FSCALE_DEVICE_PATCH");
        public final static Property FScaleBaudrate = new Property(14, Integer.class, "FScaleBaudrate", false, "FSCALE_BAUDRATE");
        public final static Property FMobilePayType = new Property(15, Integer.class, "FMobilePayType", false, "FMOBILE_PAY_TYPE");
        public final static Property FScanType = new Property(16, Integer.class, "FScanType", false, "FSCAN_TYPE");
        public final static Property FPosBillType = new Property(17, Integer.class, "FPosBillType", false, "FPOS_BILL_TYPE");
        public final static Property FPurBillType = new Property(18, Integer.class, "FPurBillType", false, "FPUR_BILL_TYPE");
        public final static Property FPraBillType = new Property(19, Integer.class, "FPraBillType", false, "FPRA_BILL_TYPE");
        public final static Property FInvBillType = new Property(20, Integer.class, "FInvBillType", false, "FINV_BILL_TYPE");
        /**
         * A property added after FAIcdkey would need ordinal 24, a new last column in createTable,
         * parameter 25 in bindValues, offset + 24 in both readEntity overloads and one more
         * constructor argument in readEntity.
         */
        public final static Property FAIDeviceType = new Property(21, Integer.class, "FAIDeviceType", false, "FAIDEVICE_TYPE");
        public final static Property FAIIPAdress = new Property(22, String.class, "FAIIPAdress", false, "FAIIPADRESS");
        public final static Property FAIcdkey = new Property(23, String.class, "FAIcdkey", false, "FAICDKEY");
    };

    /**
     * Session given to the two-argument constructor and passed to entities in attachEntity. It
     * stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so attachEntity later hands null to each entity.
     */
    public ParaDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session both in the base class and in the field that attachEntity reads.
     */
    public ParaDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes in front of both the table and the index statement. With
        // ifNotExists true, a repeat call on an existing database does nothing; with false, an
        // existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FITEM_ID is declared INTEGER PRIMARY KEY, which makes it SQLite's row id. The id an
        // insert returns is therefore the value stored in this column.
        db.execSQL("CREATE TABLE " + constraint + "\"PARA_DATA\" (" + //
                "\"FITEM_ID\" INTEGER PRIMARY KEY NOT NULL," + // 0: FItemID
                "\"FBASE_URL\" TEXT," + // 1: FBaseUrl
                "\"FPRINTER_TYPE\" INTEGER," + // 2: FPrinterType
                "\"FPAPER_SIZE\" INTEGER," + // 3: FPaperSize
                "\"FUSB_DEVICE_NAME\" TEXT," + // 4: FUsbDeviceName
                "\"FPT_HEADER_NULLS\" INTEGER," + // 5: FPtHeaderNulls
                "\"FPT_FOOTER_NULLS\" INTEGER," + // 6: FPtFooterNulls
                "\"FPT_HEADER1\" TEXT," + // 7: FPtHeader1
                "\"FPT_HEADER2\" TEXT," + // 8: FPtHeader2
                "\"FPT_FOOTER1\" TEXT," + // 9: FPtFooter1
                "\"FPT_FOOTER2\" TEXT," + // 10: FPtFooter2
                "\"FGOODS_IMG_FLAG\" INTEGER," + // 11: FGoodsImgFlag
                "\"FSCALE_TYPE\" INTEGER," + // 12: FScaleType
                "\"FSCALE_DEVICE_PATCH\" TEXT," + // 13: FScaleDevicePatch
                "\"FSCALE_BAUDRATE\" INTEGER," + // 14: FScaleBaudrate
                "\"FMOBILE_PAY_TYPE\" INTEGER," + // 15: FMobilePayType
                "\"FSCAN_TYPE\" INTEGER," + // 16: FScanType
                "\"FPOS_BILL_TYPE\" INTEGER," + // 17: FPosBillType
                "\"FPUR_BILL_TYPE\" INTEGER," + // 18: FPurBillType
                "\"FPRA_BILL_TYPE\" INTEGER," + // 19: FPraBillType
                "\"FINV_BILL_TYPE\" INTEGER," + // 20: FInvBillType
                "\"FAIDEVICE_TYPE\" INTEGER," + // 21: FAIDeviceType
                "\"FAIIPADRESS\" TEXT," + // 22: FAIIPAdress
                "\"FAICDKEY\" TEXT);"); // 23: FAIcdkey

        // The index shares the IF NOT EXISTS choice made above, so a repeated create with
        // ifNotExists true skips it as well as the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PARA_DATA_FITEM_ID ON PARA_DATA" +
                " (\"FITEM_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; with true
        // it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PARA_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ParaData entity) {
        // The base class reuses one compiled statement for many entities, so the previous entity's
        // bindings are cleared first. Any parameter left unbound after this is written as NULL,
        // which is how a null field reaches its column.
        stmt.clearBindings();
        // The key is a primitive long and is bound without a null check, so every insert writes
        // the entity's own id instead of letting SQLite choose one. Two entities with the same id
        // collide on the primary key.
        stmt.bindLong(1, entity.getFItemID());

        // Nullable fields all follow one pattern: read the getter once into a local, then bind
        // only when the value is non-null, at the parameter one past its ordinal.
        String FBaseUrl = entity.getFBaseUrl();
        if (FBaseUrl != null) {
            stmt.bindString(2, FBaseUrl);
        }

        // Integer fields go through bindLong, which widens the int value; the column stores it as
        // INTEGER either way.
        Integer FPrinterType = entity.getFPrinterType();
        if (FPrinterType != null) {
            stmt.bindLong(3, FPrinterType);
        }

        Integer FPaperSize = entity.getFPaperSize();
        if (FPaperSize != null) {
            stmt.bindLong(4, FPaperSize);
        }

        String FUsbDeviceName = entity.getFUsbDeviceName();
        if (FUsbDeviceName != null) {
            stmt.bindString(5, FUsbDeviceName);
        }

        Integer FPtHeaderNulls = entity.getFPtHeaderNulls();
        if (FPtHeaderNulls != null) {
            stmt.bindLong(6, FPtHeaderNulls);
        }

        Integer FPtFooterNulls = entity.getFPtFooterNulls();
        if (FPtFooterNulls != null) {
            stmt.bindLong(7, FPtFooterNulls);
        }

        String FPtHeader1 = entity.getFPtHeader1();
        if (FPtHeader1 != null) {
            stmt.bindString(8, FPtHeader1);
        }

        String FPtHeader2 = entity.getFPtHeader2();
        if (FPtHeader2 != null) {
            stmt.bindString(9, FPtHeader2);
        }

        String FPtFooter1 = entity.getFPtFooter1();
        if (FPtFooter1 != null) {
            stmt.bindString(10, FPtFooter1);
        }

        String FPtFooter2 = entity.getFPtFooter2();
        if (FPtFooter2 != null) {
            stmt.bindString(11, FPtFooter2);
        }

        Integer FGoodsImgFlag = entity.getFGoodsImgFlag();
        if (FGoodsImgFlag != null) {
            stmt.bindLong(12, FGoodsImgFlag);
        }

        Integer FScaleType = entity.getFScaleType();
        if (FScaleType != null) {
            stmt.bindLong(13, FScaleType);
        }

        String FScaleDevicePatch = entity.getFScaleDevicePatch();
        if (FScaleDevicePatch != null) {
            stmt.bindString(14, FScaleDevicePatch);
        }

        Integer FScaleBaudrate = entity.getFScaleBaudrate();
        if (FScaleBaudrate != null) {
            stmt.bindLong(15, FScaleBaudrate);
        }

        Integer FMobilePayType = entity.getFMobilePayType();
        if (FMobilePayType != null) {
            stmt.bindLong(16, FMobilePayType);
        }

        Integer FScanType = entity.getFScanType();
        if (FScanType != null) {
            stmt.bindLong(17, FScanType);
        }

        Integer FPosBillType = entity.getFPosBillType();
        if (FPosBillType != null) {
            stmt.bindLong(18, FPosBillType);
        }

        Integer FPurBillType = entity.getFPurBillType();
        if (FPurBillType != null) {
            stmt.bindLong(19, FPurBillType);
        }

        Integer FPraBillType = entity.getFPraBillType();
        if (FPraBillType != null) {
            stmt.bindLong(20, FPraBillType);
        }

        Integer FInvBillType = entity.getFInvBillType();
        if (FInvBillType != null) {
            stmt.bindLong(21, FInvBillType);
        }

        Integer FAIDeviceType = entity.getFAIDeviceType();
        if (FAIDeviceType != null) {
            stmt.bindLong(22, FAIDeviceType);
        }

        String FAIIPAdress = entity.getFAIIPAdress();
        if (FAIIPAdress != null) {
            stmt.bindString(23, FAIIPAdress);
        }

        // This is the last parameter, 24, which is FAIcdkey's ordinal 23 plus one and the count of
        // columns in the table.
        String FAIcdkey = entity.getFAIcdkey();
        if (FAIcdkey != null) {
            stmt.bindString(24, FAIcdkey);
        }
    }

    @Override
    protected void attachEntity(ParaData entity) {
        // Called by the base class once it holds the entity. The session handed over next is the
        // field above, which is null if the one-argument constructor built this DAO.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check here, because the key column is declared NOT NULL and rows of this table
        // carry a value there.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ParaData readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row. The offset lets the same code read these columns when
        // they sit after other columns in a cursor. Arguments follow ordinal order 0 to 23, so the
        // constructor's parameter order must match Properties. Each nullable column is tested with
        // isNull first, so a NULL INTEGER column becomes a null Integer instead of a number.
        ParaData entity = new ParaData( //
            cursor.getLong(offset + 0), // FItemID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // FBaseUrl
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // FPrinterType
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // FPaperSize
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // FUsbDeviceName
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // FPtHeaderNulls
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // FPtFooterNulls
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FPtHeader1
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // FPtHeader2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // FPtFooter1
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // FPtFooter2
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // FGoodsImgFlag
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // FScaleType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // FScaleDevicePatch
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // FScaleBaudrate
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // FMobilePayType
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // FScanType
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // FPosBillType
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // FPurBillType
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // FPraBillType
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // FInvBillType
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // FAIDeviceType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // FAIIPAdress
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // FAIcdkey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ParaData entity, int offset) {
        // Overwrites every field of an existing entity instead of creating one, so an object
        // already held elsewhere picks up the stored values. Columns that are NULL set their field
        // to null rather than leaving the old value.
        entity.setFItemID(cursor.getLong(offset + 0));
        entity.setFBaseUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFPrinterType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setFPaperSize(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFUsbDeviceName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFPtHeaderNulls(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setFPtFooterNulls(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setFPtHeader1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFPtHeader2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFPtFooter1(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFPtFooter2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFGoodsImgFlag(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setFScaleType(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setFScaleDevicePatch(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFScaleBaudrate(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setFMobilePayType(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setFScanType(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setFPosBillType(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setFPurBillType(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setFPraBillType(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setFInvBillType(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setFAIDeviceType(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setFAIIPAdress(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFAIcdkey(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ParaData entity, long rowId) {
        // Because FITEM_ID is the row id, rowId equals the id that bindValues wrote; copying it
        // back keeps the entity and the row in step. Example: inserting an entity with FItemID 42
        // returns rowId 42, which is set again and returned as the key.
        entity.setFItemID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ParaData entity) {
        // A null entity yields a null key instead of throwing; otherwise the long id comes back
        // boxed as a Long.
        if(entity != null) {
            return entity.getFItemID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Marks ParaData as an entity class whose key the base class may set after an insert,
        // through updateKeyAfterInsert.
        return true;
    }
    
}
