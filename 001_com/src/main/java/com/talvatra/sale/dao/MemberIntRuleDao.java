/*
 * Maps MemberIntRule objects to rows of the MEMBER_INT_RULE SQLite table for greenDAO's
 * AbstractDao, which calls these overrides whenever it inserts, loads, updates or looks up keys.
 * Entity getters feed bindValues on write, and cursor columns feed readKey and readEntity on read.
 * All of them rely on the same seven-column order set by the Properties ordinals 0 to 6. Any
 * column change must therefore be made in the schema, binding and reading code together.
 */
package com.talvatra.sale.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvatra.sale.bean.MemberIntRule;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MEMBER_INT_RULE".
*/
public class MemberIntRuleDao extends AbstractDao<MemberIntRule, Long> {

    public static final String TABLENAME = "MEMBER_INT_RULE";

    /**
     * Properties of entity MemberIntRule.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property PRidh = new Property(0, Long.class, "PRidh", true, "PRIDH");
        /**
         * PRG_zdm is the one text column, bound with bindString and read with getString.
         */
        public final static Property PRG_zdm = new Property(1, String.class, "PRG_zdm", false, "PRG_ZDM");
        public final static Property SalesJe = new Property(2, Double.class, "SalesJe", false, "SALES_JE");
        /**
         * The column name P__FITEM_ID has two underscores, and the schema, bindings and queries
         * through this Property all use that exact spelling.
         */
        public final static Property P_FitemID = new Property(3, Integer.class, "P_FitemID", false, "P__FITEM_ID");
        public final static Property IsPile = new Property(4, Integer.class, "IsPile", false, "IS_PILE");
        public final static Property FMinValue = new Property(5, Double.class, "FMinValue", false, "FMIN_VALUE");
        public final static Property FMaxValue = new Property(6, Double.class, "FMaxValue", false, "FMAX_VALUE");
    }

    /**
     * Handed to each entity in attachEntity; null when the one-argument constructor built this
     * DAO.
     */
    private DaoSession daoSession;

    public MemberIntRuleDao(DaoConfig config) {
        super(config);
    }
    
    public MemberIntRuleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix is applied to the index statement too, so a repeat call
        // with ifNotExists true fails on neither the table nor the index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PRIDH is INTEGER PRIMARY KEY without AUTOINCREMENT. A row inserted with a null key gets
        // one more than the largest rowid, and an id freed by deleting the top row can be given
        // out again.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_INT_RULE\" (" +
                "\"PRIDH\" INTEGER PRIMARY KEY ," + // 0: PRidh
                "\"PRG_ZDM\" TEXT," + // 1: PRG_zdm
                "\"SALES_JE\" REAL," + // 2: SalesJe
                "\"P__FITEM_ID\" INTEGER," + // 3: P_FitemID
                "\"IS_PILE\" INTEGER," + // 4: IsPile
                "\"FMIN_VALUE\" REAL," + // 5: FMinValue
                "\"FMAX_VALUE\" REAL);"); // 6: FMaxValue
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_MEMBER_INT_RULE_PRIDH" +
                " ON " + TABLENAME + " (" +
                "\"PRIDH\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_INT_RULE\"";
        // Indexes on the table are removed by SQLite along with it.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MemberIntRule entity) {
        // Old bindings are cleared so null fields skipped below go in as SQL NULL, not leftovers
        // from a previous entity.
        stmt.clearBindings();
 
        Long PRidh = entity.getPRidh();
        if (PRidh != null) {
            // Each index is ordinal + 1: PRidh binds at 1 and FMaxValue at 7.
            stmt.bindLong(1, PRidh);
        }
 
        String PRG_zdm = entity.getPRG_zdm();
        if (PRG_zdm != null) {
            stmt.bindString(2, PRG_zdm);
        }
 
        Double SalesJe = entity.getSalesJe();
        if (SalesJe != null) {
            stmt.bindDouble(3, SalesJe);
        }
 
        Integer p_FitemID = entity.getP_FitemID();
        if (p_FitemID != null) {
            stmt.bindLong(4, p_FitemID);
        }
 
        Integer IsPile = entity.getIsPile();
        if (IsPile != null) {
            stmt.bindLong(5, IsPile);
        }
 
        Double FMinValue = entity.getFMinValue();
        if (FMinValue != null) {
            stmt.bindDouble(6, FMinValue);
        }
 
        Double FMaxValue = entity.getFMaxValue();
        if (FMaxValue != null) {
            stmt.bindDouble(7, FMaxValue);
        }
    }

    @Override
    protected void attachEntity(MemberIntRule entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than whatever getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MemberIntRule readEntity(Cursor cursor, int offset) {
        // Reads column offset + ordinal for each field, so the cursor's columns must follow
        // Properties order. With offset 2, for example, SalesJe comes from column 4 and FMaxValue
        // from column 8.
        MemberIntRule entity = new MemberIntRule( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // PRidh
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // PRG_zdm
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // SalesJe
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // P_FitemID
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // IsPile
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // FMinValue
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6) // FMaxValue
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemberIntRule entity, int offset) {
        // Every field is overwritten, so NULL columns reset fields to null on the existing
        // instance.
        entity.setPRidh(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPRG_zdm(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSalesJe(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setP_FitemID(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsPile(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setFMinValue(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setFMaxValue(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MemberIntRule entity, long rowId) {
        // Stores the rowid SQLite chose into PRidh and returns it as the key.
        entity.setPRidh(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MemberIntRule entity) {
        // A null entity has a null key.
        if(entity != null) {
            return entity.getPRidh();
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
