/*
 * Maps UserRight objects to rows of the SQLite table USER_RIGHT through greenDAO's AbstractDao,
 * with the Long FUserID as primary key. Properties, createTable, bindValues and both readEntity
 * methods all rely on one column order: property ordinal n is column n of the table, is bound as
 * statement parameter n + 1 and is read from cursor index offset + n. createTable must run before
 * any insert or query, typically from the app's database setup. On insert, bindValues fills the
 * statement and updateKeyAfterInsert copies the SQLite row id back into the entity. On load,
 * readEntity builds or refills objects and attachEntity hands each one the DaoSession.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.UserRight;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "USER_RIGHT".
*/
public class UserRightDao extends AbstractDao<UserRight, Long> {

    /**
     * Table name as used unquoted in the index statement; createTable and dropTable spell the same
     * name again in quotes, so a rename has to change all three places.
     */
    public static final String TABLENAME = "USER_RIGHT";

    /**
     * Properties of entity UserRight.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property records its ordinal, Java type, entity property name, primary-key flag and
         * column name; the ordinal must equal the column's position in createTable and the offset
         * used in readEntity, and the column name must match createTable exactly, double
         * underscores included, or QueryBuilder conditions will name a column that does not exist.
         * Only FUserID is flagged as the key.
         */
        public final static Property FUserID = new Property(0, Long.class, "FUserID", true, "FUSER_ID");
        public final static Property FCorpID = new Property(1, Integer.class, "FCorpID", false, "FCORP_ID");
        public final static Property MChanegelsj = new Property(2, Integer.class, "mChanegelsj", false, "M_CHANEGELSJ");
        public final static Property MClearMoney = new Property(3, Integer.class, "mClearMoney", false, "M_CLEAR_MONEY");
        public final static Property MReturnPrs = new Property(4, Integer.class, "mReturnPrs", false, "M_RETURN_PRS");
        public final static Property MOpenMoneyBox = new Property(5, Integer.class, "mOpenMoneyBox", false, "M_OPEN_MONEY_BOX");
        public final static Property MOnePr_Agio = new Property(6, Integer.class, "mOnePr_Agio", false, "M_ONE_PR__AGIO");
        public final static Property MCancelOrder = new Property(7, Integer.class, "mCancelOrder", false, "M_CANCEL_ORDER");
        public final static Property MPrinBjMore = new Property(8, Integer.class, "mPrinBjMore", false, "M_PRIN_BJ_MORE");
        public final static Property MSystemSetup = new Property(9, Integer.class, "mSystemSetup", false, "M_SYSTEM_SETUP");
        public final static Property MDeleteARow = new Property(10, Integer.class, "mDeleteARow", false, "M_DELETE_AROW");
        public final static Property MHanguppOrder = new Property(11, Integer.class, "mHanguppOrder", false, "M_HANGUPP_ORDER");
        public final static Property MPreferential = new Property(12, Integer.class, "mPreferential", false, "M_PREFERENTIAL");
        public final static Property MOrderAgio = new Property(13, Integer.class, "mOrderAgio", false, "M_ORDER_AGIO");
        public final static Property MPr_Largess = new Property(14, Integer.class, "mPr_Largess", false, "M_PR__LARGESS");
        public final static Property MChangeDjBz = new Property(15, Integer.class, "mChangeDjBz", false, "M_CHANGE_DJ_BZ");
        public final static Property MPrinDataBz = new Property(16, Integer.class, "mPrinDataBz", false, "M_PRIN_DATA_BZ");
        public final static Property MUserKey_Bz = new Property(17, Integer.class, "mUserKey_Bz", false, "M_USER_KEY__BZ");
        public final static Property MPosOrderBz = new Property(18, Integer.class, "mPosOrderBz", false, "M_POS_ORDER_BZ");
        public final static Property MField_01 = new Property(19, Integer.class, "mField_01", false, "M_FIELD_01");
        public final static Property MField_02 = new Property(20, Integer.class, "mField_02", false, "M_FIELD_02");
        public final static Property MField_03 = new Property(21, Integer.class, "mField_03", false, "M_FIELD_03");
        public final static Property MField_04 = new Property(22, Integer.class, "mField_04", false, "M_FIELD_04");
        public final static Property MField_05 = new Property(23, Integer.class, "mField_05", false, "M_FIELD_05");
        public final static Property MField_06 = new Property(24, Integer.class, "mField_06", false, "M_FIELD_06");
        public final static Property MField_07 = new Property(25, Integer.class, "mField_07", false, "M_FIELD_07");
        public final static Property MField_08 = new Property(26, Integer.class, "mField_08", false, "M_FIELD_08");
        /**
         * The two Double properties are the only ones stored as REAL and the only ones bound with
         * bindDouble and read with getDouble; the others of this type pairing use INTEGER,
         * bindLong and getInt or getLong.
         */
        public final static Property MMaxPr_Agio = new Property(27, Double.class, "mMaxPr_Agio", false, "M_MAX_PR__AGIO");
        public final static Property MMaxOrderJe = new Property(28, Double.class, "mMaxOrderJe", false, "M_MAX_ORDER_JE");
        /**
         * Long rather than Integer, so it is bound with bindLong and read with getLong like the
         * key, keeping the full 64-bit range.
         */
        public final static Property FModifyTime = new Property(29, Long.class, "FModifyTime", false, "FMODIFY_TIME");
        public final static Property MPurAmount = new Property(30, Integer.class, "mPurAmount", false, "M_PUR_AMOUNT");
        public final static Property MDepositRet = new Property(31, Integer.class, "mDepositRet", false, "M_DEPOSIT_RET");
        public final static Property MFSeeStc = new Property(32, Integer.class, "mFSeeStc", false, "M_FSEE_STC");
    };

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands null to
     * every loaded entity.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so attachEntity passes a null session to entities.
     */
    public UserRightDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session in a field as well as in the base class because attachEntity needs it for
     * each entity it attaches.
     */
    public UserRightDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is reused for the index statement, so both statements either tolerate
        // existing objects or both fail; with false, running this on a database that already has
        // the table throws from execSQL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring FUSER_ID as INTEGER PRIMARY KEY makes it SQLite's row id, so inserting a row
        // whose key is left unbound gets a new id assigned by SQLite, which updateKeyAfterInsert
        // then reads back. Column order here is the contract the ordinals and offsets elsewhere
        // depend on.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RIGHT\" (" + //
                "\"FUSER_ID\" INTEGER PRIMARY KEY ," + // 0: FUserID
                "\"FCORP_ID\" INTEGER," + // 1: FCorpID
                "\"M_CHANEGELSJ\" INTEGER," + // 2: mChanegelsj
                "\"M_CLEAR_MONEY\" INTEGER," + // 3: mClearMoney
                "\"M_RETURN_PRS\" INTEGER," + // 4: mReturnPrs
                "\"M_OPEN_MONEY_BOX\" INTEGER," + // 5: mOpenMoneyBox
                "\"M_ONE_PR__AGIO\" INTEGER," + // 6: mOnePr_Agio
                "\"M_CANCEL_ORDER\" INTEGER," + // 7: mCancelOrder
                "\"M_PRIN_BJ_MORE\" INTEGER," + // 8: mPrinBjMore
                "\"M_SYSTEM_SETUP\" INTEGER," + // 9: mSystemSetup
                "\"M_DELETE_AROW\" INTEGER," + // 10: mDeleteARow
                "\"M_HANGUPP_ORDER\" INTEGER," + // 11: mHanguppOrder
                "\"M_PREFERENTIAL\" INTEGER," + // 12: mPreferential
                "\"M_ORDER_AGIO\" INTEGER," + // 13: mOrderAgio
                "\"M_PR__LARGESS\" INTEGER," + // 14: mPr_Largess
                "\"M_CHANGE_DJ_BZ\" INTEGER," + // 15: mChangeDjBz
                "\"M_PRIN_DATA_BZ\" INTEGER," + // 16: mPrinDataBz
                "\"M_USER_KEY__BZ\" INTEGER," + // 17: mUserKey_Bz
                "\"M_POS_ORDER_BZ\" INTEGER," + // 18: mPosOrderBz
                "\"M_FIELD_01\" INTEGER," + // 19: mField_01
                "\"M_FIELD_02\" INTEGER," + // 20: mField_02
                "\"M_FIELD_03\" INTEGER," + // 21: mField_03
                "\"M_FIELD_04\" INTEGER," + // 22: mField_04
                "\"M_FIELD_05\" INTEGER," + // 23: mField_05
                "\"M_FIELD_06\" INTEGER," + // 24: mField_06
                "\"M_FIELD_07\" INTEGER," + // 25: mField_07
                "\"M_FIELD_08\" INTEGER," + // 26: mField_08
                "\"M_MAX_PR__AGIO\" REAL," + // 27: mMaxPr_Agio
                "\"M_MAX_ORDER_JE\" REAL," + // 28: mMaxOrderJe
                "\"FMODIFY_TIME\" INTEGER," + // 29: FModifyTime
                "\"M_PUR_AMOUNT\" INTEGER," + // 30: mPurAmount
                "\"M_DEPOSIT_RET\" INTEGER," + // 31: mDepositRet
                "\"M_FSEE_STC\" INTEGER);"); // 32: mFSeeStc
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_USER_RIGHT_FUSER_ID ON USER_RIGHT" +
                " (\"FUSER_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes the FUSER_ID index with it in SQLite, so no separate
        // DROP INDEX is issued; with ifExists false a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RIGHT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, UserRight entity) {
        // The base class reuses compiled statements, and every null field below is simply not
        // bound; clearing first makes those parameters NULL instead of keeping the value bound for
        // the previous entity.
        stmt.clearBindings();
 
        // A null key is left unbound, so the insert stores NULL in the INTEGER PRIMARY KEY column
        // and SQLite assigns the next row id; a non-null key is used as given, and a duplicate
        // fails the plain insert.
        Long FUserID = entity.getFUserID();
        if (FUserID != null) {
            stmt.bindLong(1, FUserID);
        }
 
        // Parameter indexes are one-based, so each is the property ordinal plus one: FCorpID has
        // ordinal 1 and binds at 2, and the last property, ordinal 32, binds at 33.
        Integer FCorpID = entity.getFCorpID();
        if (FCorpID != null) {
            stmt.bindLong(2, FCorpID);
        }
 
        // Integer values are widened to long for bindLong, since SQLiteStatement has no int
        // binder; reading back uses getInt.
        Integer mChanegelsj = entity.getMChanegelsj();
        if (mChanegelsj != null) {
            stmt.bindLong(3, mChanegelsj);
        }
 
        Integer mClearMoney = entity.getMClearMoney();
        if (mClearMoney != null) {
            stmt.bindLong(4, mClearMoney);
        }
 
        Integer mReturnPrs = entity.getMReturnPrs();
        if (mReturnPrs != null) {
            stmt.bindLong(5, mReturnPrs);
        }
 
        Integer mOpenMoneyBox = entity.getMOpenMoneyBox();
        if (mOpenMoneyBox != null) {
            stmt.bindLong(6, mOpenMoneyBox);
        }
 
        Integer mOnePr_Agio = entity.getMOnePr_Agio();
        if (mOnePr_Agio != null) {
            stmt.bindLong(7, mOnePr_Agio);
        }
 
        Integer mCancelOrder = entity.getMCancelOrder();
        if (mCancelOrder != null) {
            stmt.bindLong(8, mCancelOrder);
        }
 
        Integer mPrinBjMore = entity.getMPrinBjMore();
        if (mPrinBjMore != null) {
            stmt.bindLong(9, mPrinBjMore);
        }
 
        Integer mSystemSetup = entity.getMSystemSetup();
        if (mSystemSetup != null) {
            stmt.bindLong(10, mSystemSetup);
        }
 
        Integer mDeleteARow = entity.getMDeleteARow();
        if (mDeleteARow != null) {
            stmt.bindLong(11, mDeleteARow);
        }
 
        Integer mHanguppOrder = entity.getMHanguppOrder();
        if (mHanguppOrder != null) {
            stmt.bindLong(12, mHanguppOrder);
        }
 
        Integer mPreferential = entity.getMPreferential();
        if (mPreferential != null) {
            stmt.bindLong(13, mPreferential);
        }
 
        Integer mOrderAgio = entity.getMOrderAgio();
        if (mOrderAgio != null) {
            stmt.bindLong(14, mOrderAgio);
        }
 
        Integer mPr_Largess = entity.getMPr_Largess();
        if (mPr_Largess != null) {
            stmt.bindLong(15, mPr_Largess);
        }
 
        Integer mChangeDjBz = entity.getMChangeDjBz();
        if (mChangeDjBz != null) {
            stmt.bindLong(16, mChangeDjBz);
        }
 
        Integer mPrinDataBz = entity.getMPrinDataBz();
        if (mPrinDataBz != null) {
            stmt.bindLong(17, mPrinDataBz);
        }
 
        Integer mUserKey_Bz = entity.getMUserKey_Bz();
        if (mUserKey_Bz != null) {
            stmt.bindLong(18, mUserKey_Bz);
        }
 
        Integer mPosOrderBz = entity.getMPosOrderBz();
        if (mPosOrderBz != null) {
            stmt.bindLong(19, mPosOrderBz);
        }
 
        Integer mField_01 = entity.getMField_01();
        if (mField_01 != null) {
            stmt.bindLong(20, mField_01);
        }
 
        Integer mField_02 = entity.getMField_02();
        if (mField_02 != null) {
            stmt.bindLong(21, mField_02);
        }
 
        Integer mField_03 = entity.getMField_03();
        if (mField_03 != null) {
            stmt.bindLong(22, mField_03);
        }
 
        Integer mField_04 = entity.getMField_04();
        if (mField_04 != null) {
            stmt.bindLong(23, mField_04);
        }
 
        Integer mField_05 = entity.getMField_05();
        if (mField_05 != null) {
            stmt.bindLong(24, mField_05);
        }
 
        Integer mField_06 = entity.getMField_06();
        if (mField_06 != null) {
            stmt.bindLong(25, mField_06);
        }
 
        Integer mField_07 = entity.getMField_07();
        if (mField_07 != null) {
            stmt.bindLong(26, mField_07);
        }
 
        Integer mField_08 = entity.getMField_08();
        if (mField_08 != null) {
            stmt.bindLong(27, mField_08);
        }
 
        // For example mMaxPr_Agio, ordinal 27, binds at parameter 28 and is read back from cursor
        // index offset + 27.
        Double mMaxPr_Agio = entity.getMMaxPr_Agio();
        if (mMaxPr_Agio != null) {
            stmt.bindDouble(28, mMaxPr_Agio);
        }
 
        Double mMaxOrderJe = entity.getMMaxOrderJe();
        if (mMaxOrderJe != null) {
            stmt.bindDouble(29, mMaxOrderJe);
        }
 
        // Bound as a long, matching the Long property and the getLong read in both readEntity
        // methods.
        Long FModifyTime = entity.getFModifyTime();
        if (FModifyTime != null) {
            stmt.bindLong(30, FModifyTime);
        }
 
        Integer mPurAmount = entity.getMPurAmount();
        if (mPurAmount != null) {
            stmt.bindLong(31, mPurAmount);
        }
 
        Integer mDepositRet = entity.getMDepositRet();
        if (mDepositRet != null) {
            stmt.bindLong(32, mDepositRet);
        }
 
        // Index 33 is the last placeholder; adding a column means adding a Property, a column in
        // createTable, a bind at the next index and a read at the next offset, all in the same
        // position.
        Integer mFSeeStc = entity.getMFSeeStc();
        if (mFSeeStc != null) {
            stmt.bindLong(33, mFSeeStc);
        }
    }

    /**
     * Runs when the base class attaches a loaded or inserted entity; calling super first keeps the
     * base class's own attach step before the session is handed to the entity.
     */
    @Override
    protected void attachEntity(UserRight entity) {
        super.attachEntity(entity);
        // Gives the entity the session held in the field, which is null when the DAO was built
        // without one.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the first column of this entity's block; a NULL there yields a null key,
        // otherwise the long value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserRight readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the cursor columns starting at offset, so the same code works
        // when these columns follow others in a joined query: with offset 5, FUserID comes from
        // index 5 and mFSeeStc from index 37. Each NULL column becomes a null argument rather than
        // zero, so the object keeps the difference between unset and 0.
        UserRight entity = new UserRight( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FUserID
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // FCorpID
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // mChanegelsj
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // mClearMoney
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // mReturnPrs
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // mOpenMoneyBox
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // mOnePr_Agio
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // mCancelOrder
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // mPrinBjMore
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // mSystemSetup
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // mDeleteARow
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // mHanguppOrder
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // mPreferential
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // mOrderAgio
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // mPr_Largess
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // mChangeDjBz
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // mPrinDataBz
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // mUserKey_Bz
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // mPosOrderBz
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // mField_01
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // mField_02
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // mField_03
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // mField_04
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // mField_05
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // mField_06
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // mField_07
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // mField_08
            cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27), // mMaxPr_Agio
            cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28), // mMaxOrderJe
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // FModifyTime
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // mPurAmount
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // mDepositRet
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32) // mFSeeStc
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserRight entity, int offset) {
        // Refills an existing instance in place with the same offsets and null handling as the
        // constructor form; every setter is called, so a NULL column overwrites any earlier value
        // with null.
        entity.setFUserID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFCorpID(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMChanegelsj(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setMClearMoney(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMReturnPrs(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMOpenMoneyBox(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMOnePr_Agio(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMCancelOrder(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setMPrinBjMore(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMSystemSetup(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setMDeleteARow(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setMHanguppOrder(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setMPreferential(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setMOrderAgio(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setMPr_Largess(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setMChangeDjBz(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setMPrinDataBz(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setMUserKey_Bz(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setMPosOrderBz(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setMField_01(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setMField_02(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setMField_03(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setMField_04(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setMField_05(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setMField_06(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setMField_07(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setMField_08(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        // These two columns are REAL, so they are read with getDouble; reading them with getInt
        // would drop the fractional part.
        entity.setMMaxPr_Agio(cursor.isNull(offset + 27) ? null : cursor.getDouble(offset + 27));
        entity.setMMaxOrderJe(cursor.isNull(offset + 28) ? null : cursor.getDouble(offset + 28));
        entity.setFModifyTime(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setMPurAmount(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setMDepositRet(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setMFSeeStc(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(UserRight entity, long rowId) {
        // rowId is the id SQLite returned for the insert; since FUSER_ID is the row id alias, it
        // equals the stored key, e.g. an insert with a null key that gets row id 12 leaves FUserID
        // set to 12 and returns 12.
        entity.setFUserID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserRight entity) {
        // A null entity gives a null key instead of throwing; a non-null entity whose key was
        // never set also gives null.
        if(entity != null) {
            return entity.getFUserID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports that UserRight has setters, which the in-place readEntity and
        // updateKeyAfterInsert both depend on to write values into an existing object.
        return true;
    }
    
}
