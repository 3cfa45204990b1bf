/*
 * Maps Member objects to rows of the SQLite table MEMBER through the greenDAO AbstractDao base
 * class, which calls the hooks below whenever it persists or loads entities. createTable and
 * dropTable manage the schema. bindValues turns an entity into statement parameters for inserts
 * and updates. The two readEntity methods and readKey turn cursor rows back into objects and keys,
 * and updateKeyAfterInsert writes the new row id back. All of them rely on one fixed column order,
 * which the Properties ordinals also record, so the table definition, bind indexes and cursor
 * offsets must change together.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.Member;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "MEMBER".
 */
public class MemberDao extends AbstractDao<Member, Long> {

    /**
     * createTable and dropTable spell out the quoted name MEMBER themselves rather than using this
     * constant, so a rename must touch all three places.
     */
    public static final String TABLENAME = "MEMBER";

    /**
     * Stays null when the one-argument constructor is used; attachEntity hands whatever is stored
     * here to every entity this DAO attaches.
     */
    private DaoSession daoSession;


    /**
     * Properties of entity Member.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the CREATE TABLE statement and its cursor
         * offset, and it is one less than its bind index. For example, FPhone has ordinal 10, is
         * the eleventh column, is read at offset + 10 and is bound at index 11. Only FItemID has
         * the primary-key flag set to true.
         */
        public final static Property FItemID = new Property(0, Long.class, "FItemID", true, "FITEM_ID");
        /**
         * This is the only column declared NOT NULL, which is why bindValues and both readEntity
         * methods handle it without a null check.
         */
        public final static Property FNumber = new Property(1, String.class, "FNumber", false, "FNUMBER");
        public final static Property FName = new Property(2, String.class, "FName", false, "FNAME");
        public final static Property FDeleted = new Property(3, Integer.class, "FDeleted", false, "FDELETED");
        public final static Property FCorpID = new Property(4, Integer.class, "FCorpID", false, "FCORP_ID");
        public final static Property FClassID = new Property(5, Long.class, "FClassID", false, "FCLASS_ID");
        public final static Property FDiscount = new Property(6, Double.class, "FDiscount", false, "FDISCOUNT");
        public final static Property FPoint = new Property(7, Double.class, "FPoint", false, "FPOINT");
        public final static Property FAmount = new Property(8, Double.class, "FAmount", false, "FAMOUNT");
        public final static Property FQty = new Property(9, Double.class, "FQty", false, "FQTY");
        public final static Property FPhone = new Property(10, String.class, "FPhone", false, "FPHONE");
        public final static Property FPassword = new Property(11, String.class, "FPassword", false, "FPASSWORD");
        public final static Property FAddress = new Property(12, String.class, "FAddress", false, "FADDRESS");
        public final static Property FStartTime = new Property(13, String.class, "FStartTime", false, "FSTART_TIME");
        public final static Property FEndTime = new Property(14, String.class, "FEndTime", false, "FEND_TIME");
        public final static Property FAmountFlag = new Property(15, Integer.class, "FAmountFlag", false, "FAMOUNT_FLAG");
        public final static Property FPointFlag = new Property(16, Integer.class, "FPointFlag", false, "FPOINT_FLAG");
        public final static Property FBirthday = new Property(17, String.class, "FBirthday", false, "FBIRTHDAY");
        public final static Property FRemark = new Property(18, String.class, "FRemark", false, "FREMARK");
        public final static Property FEmail = new Property(19, String.class, "FEmail", false, "FEMAIL");
        public final static Property FParentID = new Property(20, Long.class, "FParentID", false, "FPARENT_ID");
        public final static Property FTypeID = new Property(21, Integer.class, "FTypeID", false, "FTYPE_ID");
        public final static Property FCardType = new Property(22, Integer.class, "FCardType", false, "FCARD_TYPE");
        public final static Property FSex = new Property(23, Integer.class, "FSex", false, "FSEX");
        public final static Property FParentNumber = new Property(24, String.class, "FParentNumber", false, "FPARENT_NUMBER");
    };


    /**
     * Leaves daoSession null, so entities attached by a DAO built this way receive a null session.
     */
    public MemberDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session so that attachEntity can pass it to each entity.
     */
    public MemberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is applied to the table and to every index, so with ifNotExists true a
        // repeated call skips objects that already exist instead of failing on them.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER\" (" + //
                "\"FITEM_ID\" INTEGER PRIMARY KEY ," + // 0: FItemID
                "\"FNUMBER\" TEXT NOT NULL ," + // 1: FNumber
                "\"FNAME\" TEXT," + // 2: FName
                "\"FDELETED\" INTEGER," + // 3: FDeleted
                "\"FCORP_ID\" INTEGER," + // 4: FCorpID
                "\"FCLASS_ID\" INTEGER," + // 5: FClassID
                "\"FDISCOUNT\" REAL," + // 6: FDiscount
                "\"FPOINT\" REAL," + // 7: FPoint
                "\"FAMOUNT\" REAL," + // 8: FAmount
                "\"FQTY\" REAL," + // 9: FQty
                "\"FPHONE\" TEXT," + // 10: FPhone
                "\"FPASSWORD\" TEXT," + // 11: FPassword
                "\"FADDRESS\" TEXT," + // 12: FAddress
                "\"FSTART_TIME\" TEXT," + // 13: FStartTime
                "\"FEND_TIME\" TEXT," + // 14: FEndTime
                "\"FAMOUNT_FLAG\" INTEGER," + // 15: FAmountFlag
                "\"FPOINT_FLAG\" INTEGER," + // 16: FPointFlag
                "\"FBIRTHDAY\" TEXT," + // 17: FBirthday
                "\"FREMARK\" TEXT," + // 18: FRemark
                "\"FEMAIL\" TEXT," + // 19: FEmail
                "\"FPARENT_ID\" INTEGER," + // 20: FParentID
                "\"FTYPE_ID\" INTEGER," + // 21: FTypeID
                "\"FCARD_TYPE\" INTEGER," + // 22: FCardType
                "\"FSEX\" INTEGER," + // 23: FSex
                "\"FPARENT_NUMBER\" TEXT);"); // 24: FParentNumber
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_MEMBER_FITEM_ID ON MEMBER"
                + " (\"FITEM_ID\");");
        // Indexes on FNUMBER and FPHONE let queries that filter on Properties.FNumber or
        // Properties.FPhone avoid scanning the whole table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_MEMBER_FNUMBER ON MEMBER"
                + " (\"FNUMBER\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_MEMBER_FPHONE ON MEMBER"
                + " (\"FPHONE\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite removes a table's indexes together with the table, so the three indexes from
        // createTable need no separate DROP INDEX.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER\"";
        db.execSQL(sql);
    }

    /**
     * The parameter indexes run from 1 to 25 in the same order as the columns in createTable,
     * which is each Properties ordinal plus one, because SQLite bind positions are 1-based.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Member entity) {
        // The same compiled statement is reused for many entities, so old values must be cleared
        // first; otherwise a field that is null now would keep the previous entity's value instead
        // of being written as NULL.
        stmt.clearBindings();
 
        // A null key leaves parameter 1 unbound, so it is NULL, and SQLite then picks the INTEGER
        // PRIMARY KEY value itself; updateKeyAfterInsert later copies that value back into the
        // entity.
        Long FItemID = entity.getFItemID();
        if (FItemID != null) {
            stmt.bindLong(1, FItemID);
        }
        // This is bound without a null check because the column is NOT NULL. A Member whose
        // FNumber is null makes Android's bindString throw IllegalArgumentException before any SQL
        // runs.
        stmt.bindString(2, entity.getFNumber());
 
        String FName = entity.getFName();
        if (FName != null) {
            stmt.bindString(3, FName);
        }
 
        // Integer fields widen to long for bindLong and are read back with getInt, so values must
        // stay within the int range to round-trip unchanged.
        Integer FDeleted = entity.getFDeleted();
        if (FDeleted != null) {
            stmt.bindLong(4, FDeleted);
        }
 
        Integer FCorpID = entity.getFCorpID();
        if (FCorpID != null) {
            stmt.bindLong(5, FCorpID);
        }
 
        Long FClassID = entity.getFClassID();
        if (FClassID != null) {
            stmt.bindLong(6, FClassID);
        }
 
        // Double fields go into REAL columns, and the two readEntity methods read them back with
        // getDouble.
        Double FDiscount = entity.getFDiscount();
        if (FDiscount != null) {
            stmt.bindDouble(7, FDiscount);
        }
 
        Double FPoint = entity.getFPoint();
        if (FPoint != null) {
            stmt.bindDouble(8, FPoint);
        }
 
        Double FAmount = entity.getFAmount();
        if (FAmount != null) {
            stmt.bindDouble(9, FAmount);
        }
 
        Double FQty = entity.getFQty();
        if (FQty != null) {
            stmt.bindDouble(10, FQty);
        }
 
        String FPhone = entity.getFPhone();
        if (FPhone != null) {
            stmt.bindString(11, FPhone);
        }
 
        String FPassword = entity.getFPassword();
        if (FPassword != null) {
            stmt.bindString(12, FPassword);
        }
 
        String FAddress = entity.getFAddress();
        if (FAddress != null) {
            stmt.bindString(13, FAddress);
        }
 
        String FStartTime = entity.getFStartTime();
        if (FStartTime != null) {
            stmt.bindString(14, FStartTime);
        }
 
        String FEndTime = entity.getFEndTime();
        if (FEndTime != null) {
            stmt.bindString(15, FEndTime);
        }
 
        Integer FAmountFlag = entity.getFAmountFlag();
        if (FAmountFlag != null) {
            stmt.bindLong(16, FAmountFlag);
        }
 
        Integer FPointFlag = entity.getFPointFlag();
        if (FPointFlag != null) {
            stmt.bindLong(17, FPointFlag);
        }
 
        String FBirthday = entity.getFBirthday();
        if (FBirthday != null) {
            stmt.bindString(18, FBirthday);
        }
 
        String FRemark = entity.getFRemark();
        if (FRemark != null) {
            stmt.bindString(19, FRemark);
        }
 
        String FEmail = entity.getFEmail();
        if (FEmail != null) {
            stmt.bindString(20, FEmail);
        }
 
        Long FParentID = entity.getFParentID();
        if (FParentID != null) {
            stmt.bindLong(21, FParentID);
        }
 
        Integer FTypeID = entity.getFTypeID();
        if (FTypeID != null) {
            stmt.bindLong(22, FTypeID);
        }
 
        Integer FCardType = entity.getFCardType();
        if (FCardType != null) {
            stmt.bindLong(23, FCardType);
        }
 
        Integer FSex = entity.getFSex();
        if (FSex != null) {
            stmt.bindLong(24, FSex);
        }
 
        // The last parameter, index 25, matches ordinal 24. A new column needs a matching position
        // here, in createTable, in Properties and in both readEntity methods.
        String FParentNumber = entity.getFParentNumber();
        if (FParentNumber != null) {
            stmt.bindString(25, FParentNumber);
        }
    }

    @Override
    protected void attachEntity(Member entity) {
        // Runs the base hook first, then gives the entity the session passed to the constructor.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so offset + 0 is used. For example, with
        // offset 3, as when Member columns follow three other columns in a joined row, the key is
        // read from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Member readEntity(Cursor cursor, int offset) {
        // Arguments follow the Member constructor's parameter order, which matches the column
        // order. Each nullable column is checked with isNull because getLong, getInt and getDouble
        // return 0 for NULL on SQLite cursors, which would turn a missing value into a real zero.
        // FNumber skips the check because its column is NOT NULL.
        Member entity = new Member( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FItemID
            cursor.getString(offset + 1), // FNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // FName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // FDeleted
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // FCorpID
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // FClassID
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // FDiscount
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // FPoint
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // FAmount
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // FQty
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // FPhone
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // FPassword
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // FAddress
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // FStartTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // FEndTime
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // FAmountFlag
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // FPointFlag
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // FBirthday
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // FRemark
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // FEmail
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // FParentID
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // FTypeID
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // FCardType
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // FSex
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24) // FParentNumber
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Member entity, int offset) {
        // Overwrites every field of an existing instance, including the key, from the same column
        // layout as the constructor-based readEntity. This lets the object stay the same instance
        // while its data is reloaded.
        entity.setFItemID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFNumber(cursor.getString(offset + 1));
        entity.setFName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFDeleted(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setFCorpID(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFClassID(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setFDiscount(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setFPoint(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setFAmount(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setFQty(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setFPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFPassword(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFAddress(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFStartTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFEndTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFAmountFlag(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setFPointFlag(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setFBirthday(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFRemark(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFEmail(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFParentID(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setFTypeID(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setFCardType(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setFSex(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setFParentNumber(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Member entity, long rowId) {
        // rowId is the value SQLite returns from the insert, and for an INTEGER PRIMARY KEY column
        // it equals FITEM_ID. For example, inserting a Member with a null FItemID into a table
        // whose largest key is 6 normally yields rowId 7, which the entity then holds.
        entity.setFItemID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Member entity) {
        // Returns null both for a null entity and for one that has not been inserted yet and has
        // no FItemID.
        if(entity != null) {
            return entity.getFItemID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that loaded Member instances may be changed in place,
        // which the second readEntity relies on.
        return true;
    }
    
}
