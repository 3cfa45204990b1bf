/*
 * Maps MemberTimeGive objects to rows of the MEMBER_TIME_GIVE SQLite table for greenDAO's
 * AbstractDao, which calls these overrides to insert, load, update and key its entities. Writes
 * pass entity getters through bindValues into a prepared statement, and reads turn cursor columns
 * back into entities through readKey and readEntity. The eight Properties ordinals, 0 to 7, fix
 * the order of the CREATE TABLE column list, the bind indexes and the cursor offsets, so these
 * must change together. createTable and dropTable are static and work on a raw SQLiteDatabase.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.MemberTimeGive;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MEMBER_TIME_GIVE".
*/
public class MemberTimeGiveDao extends AbstractDao<MemberTimeGive, Long> {

    public static final String TABLENAME = "MEMBER_TIME_GIVE";

    /**
     * Properties of entity MemberTimeGive.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * FEntryID is the key property; readKey, getKey and updateKeyAfterInsert all work on it.
         */
        public final static Property FEntryID = new Property(0, Long.class, "FEntryID", true, "FENTRY_ID");
        public final static Property FMemberTimeID = new Property(1, Long.class, "FMemberTimeID", false, "FMEMBER_TIME_ID");
        public final static Property FPosAmtMin = new Property(2, Double.class, "FPosAmtMin", false, "FPOS_AMT_MIN");
        public final static Property FPosAmtMax = new Property(3, Double.class, "FPosAmtMax", false, "FPOS_AMT_MAX");
        public final static Property FGiveAmount = new Property(4, Double.class, "FGiveAmount", false, "FGIVE_AMOUNT");
        /**
         * FState, FCorpID and FDeleted are Integer in Java but are stored in INTEGER columns and
         * bound with bindLong.
         */
        public final static Property FState = new Property(5, Integer.class, "FState", false, "FSTATE");
        public final static Property FCorpID = new Property(6, Integer.class, "FCorpID", false, "FCORP_ID");
        public final static Property FDeleted = new Property(7, Integer.class, "FDeleted", false, "FDELETED");
    }

    /**
     * Passed to each entity in attachEntity; left null by the one-argument constructor.
     */
    private DaoSession daoSession;

    public MemberTimeGiveDao(DaoConfig config) {
        super(config);
    }
    
    public MemberTimeGiveDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix guards both the table and its index, so calling twice with true
        // succeeds, while false makes the second call throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // FENTRY_ID is INTEGER PRIMARY KEY with no AUTOINCREMENT. A null key on insert becomes one
        // more than the largest rowid, so an id freed by deleting the last row may be issued
        // again.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_TIME_GIVE\" (" +
                "\"FENTRY_ID\" INTEGER PRIMARY KEY ," + // 0: FEntryID
                "\"FMEMBER_TIME_ID\" INTEGER," + // 1: FMemberTimeID
                "\"FPOS_AMT_MIN\" REAL," + // 2: FPosAmtMin
                "\"FPOS_AMT_MAX\" REAL," + // 3: FPosAmtMax
                "\"FGIVE_AMOUNT\" REAL," + // 4: FGiveAmount
                "\"FSTATE\" INTEGER," + // 5: FState
                "\"FCORP_ID\" INTEGER," + // 6: FCorpID
                "\"FDELETED\" INTEGER);"); // 7: FDeleted
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_MEMBER_TIME_GIVE_FENTRY_ID" +
                " ON " + TABLENAME + " (" +
                "\"FENTRY_ID\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_TIME_GIVE\"";
        // SQLite drops the FENTRY_ID index together with the table.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MemberTimeGive entity) {
        // Clearing first turns every null field skipped below into SQL NULL instead of a value
        // bound for an earlier entity.
        stmt.clearBindings();
 
        Long FEntryID = entity.getFEntryID();
        if (FEntryID != null) {
            // Positions are ordinal + 1, so FEntryID binds at 1 and FDeleted at 8; a null FEntryID
            // lets SQLite assign the key.
            stmt.bindLong(1, FEntryID);
        }
 
        Long FMemberTimeID = entity.getFMemberTimeID();
        if (FMemberTimeID != null) {
            stmt.bindLong(2, FMemberTimeID);
        }
 
        Double FPosAmtMin = entity.getFPosAmtMin();
        if (FPosAmtMin != null) {
            stmt.bindDouble(3, FPosAmtMin);
        }
 
        Double FPosAmtMax = entity.getFPosAmtMax();
        if (FPosAmtMax != null) {
            stmt.bindDouble(4, FPosAmtMax);
        }
 
        Double FGiveAmount = entity.getFGiveAmount();
        if (FGiveAmount != null) {
            stmt.bindDouble(5, FGiveAmount);
        }
 
        Integer FState = entity.getFState();
        if (FState != null) {
            stmt.bindLong(6, FState);
        }
 
        Integer FCorpID = entity.getFCorpID();
        if (FCorpID != null) {
            stmt.bindLong(7, FCorpID);
        }
 
        Integer FDeleted = entity.getFDeleted();
        if (FDeleted != null) {
            stmt.bindLong(8, FDeleted);
        }
    }

    @Override
    protected void attachEntity(MemberTimeGive entity) {
        super.attachEntity(entity);
        // Runs after the base attach so the entity carries this DAO's session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is tested first so a NULL key becomes null, not the value getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MemberTimeGive readEntity(Cursor cursor, int offset) {
        // Field n comes from column offset + n, so the query must return columns in Properties
        // order. With offset 2, for example, FGiveAmount is read from column 6 and FDeleted from
        // column 9.
        MemberTimeGive entity = new MemberTimeGive( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // FEntryID
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // FMemberTimeID
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // FPosAmtMin
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // FPosAmtMax
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // FGiveAmount
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // FState
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // FCorpID
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // FDeleted
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemberTimeGive entity, int offset) {
        // Refreshes an existing instance in place; NULL columns set the field to null rather than
        // leaving the old value.
        entity.setFEntryID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFMemberTimeID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFPosAmtMin(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setFPosAmtMax(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setFGiveAmount(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setFState(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setFCorpID(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setFDeleted(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MemberTimeGive entity, long rowId) {
        // Copies the rowid from the insert into FEntryID and returns it as the entity's key.
        entity.setFEntryID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MemberTimeGive entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getFEntryID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets the base class update and refresh these entities.
        return true;
    }
    
}
