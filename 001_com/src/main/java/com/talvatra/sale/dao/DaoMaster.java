/*
 * Ties the twenty-two table DAOs of schema version 24 together: static helpers create or drop
 * every table, the constructor registers each DAO class so its config lands in daoConfigMap, and
 * newSession hands that map to a DaoSession. OpenHelper, an SQLiteOpenHelper pinned to
 * SCHEMA_VERSION, builds all tables when a database is first created. DevOpenHelper handles a
 * version increase by running MigrationHelper over a fixed list of DAO classes; onUpgrade touches
 * no other table itself.
 */
package com.talvatra.sale.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 24): knows all DAOs.*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases; the same
     * constant is passed to AbstractDaoMaster and to OpenHelper.
     */
    public static final int SCHEMA_VERSION = 24;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // A new entity needs a line here, in dropAllTables and in the constructor, or its table or
        // its DAO config will be missing.
        CategoryDao.createTable(db, ifNotExists);
        GoodsDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        UserRightDao.createTable(db, ifNotExists);
        StockDao.createTable(db, ifNotExists);
        PaymentDao.createTable(db, ifNotExists);
        MemberClassDao.createTable(db, ifNotExists);
        MemberDao.createTable(db, ifNotExists);
        MemberIntRuleDao.createTable(db, ifNotExists);
        EmployeeDao.createTable(db, ifNotExists);
        AdjPriceDetailDao.createTable(db, ifNotExists);
        MemberDepositGiveDao.createTable(db, ifNotExists);
        SalesPromotionDao.createTable(db, ifNotExists);
        AdjPointDetailDao.createTable(db, ifNotExists);
        MemberTimeGiveDao.createTable(db, ifNotExists);
        ScanInfoDao.createTable(db, ifNotExists);
        PosMasterDao.createTable(db, ifNotExists);
        PosDetailDao.createTable(db, ifNotExists);
        PosPayDao.createTable(db, ifNotExists);
        SysAutoNoDao.createTable(db, ifNotExists);
        ParaDataDao.createTable(db, ifNotExists);
        MemberIntMadeDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // Drops run in creation order; with ifExists false, dropping a table that is not there
        // throws and the remaining drops do not run.
        CategoryDao.dropTable(db, ifExists);
        GoodsDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        UserRightDao.dropTable(db, ifExists);
        StockDao.dropTable(db, ifExists);
        PaymentDao.dropTable(db, ifExists);
        MemberClassDao.dropTable(db, ifExists);
        MemberDao.dropTable(db, ifExists);
        MemberIntRuleDao.dropTable(db, ifExists);
        EmployeeDao.dropTable(db, ifExists);
        AdjPriceDetailDao.dropTable(db, ifExists);
        MemberDepositGiveDao.dropTable(db, ifExists);
        SalesPromotionDao.dropTable(db, ifExists);
        AdjPointDetailDao.dropTable(db, ifExists);
        MemberTimeGiveDao.dropTable(db, ifExists);
        ScanInfoDao.dropTable(db, ifExists);
        PosMasterDao.dropTable(db, ifExists);
        PosDetailDao.dropTable(db, ifExists);
        PosPayDao.dropTable(db, ifExists);
        SysAutoNoDao.dropTable(db, ifExists);
        ParaDataDao.dropTable(db, ifExists);
        MemberIntMadeDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // super keeps db and the version; each registerDaoClass adds a config for that class to
        // daoConfigMap, which both newSession overloads pass on, so a session only gets configs
        // for classes registered here.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(GoodsDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(UserRightDao.class);
        registerDaoClass(StockDao.class);
        registerDaoClass(PaymentDao.class);
        registerDaoClass(MemberClassDao.class);
        registerDaoClass(MemberDao.class);
        registerDaoClass(MemberIntRuleDao.class);
        registerDaoClass(EmployeeDao.class);
        registerDaoClass(AdjPriceDetailDao.class);
        registerDaoClass(MemberDepositGiveDao.class);
        registerDaoClass(SalesPromotionDao.class);
        registerDaoClass(AdjPointDetailDao.class);
        registerDaoClass(MemberTimeGiveDao.class);
        registerDaoClass(ScanInfoDao.class);
        registerDaoClass(PosMasterDao.class);
        registerDaoClass(PosDetailDao.class);
        registerDaoClass(PosPayDao.class);
        registerDaoClass(SysAutoNoDao.class);
        registerDaoClass(ParaDataDao.class);
        registerDaoClass(MemberIntMadeDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Defaults to a session-scoped identity scope, so within one session the same key loads to
        // the same cached entity instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the scope, for example IdentityScopeType.None to skip the entity
        // cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(SQLiteDatabase, boolean)} in {@link #onCreate(SQLiteDatabase)}.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // Opens the named database at SCHEMA_VERSION; subclasses must still supply onUpgrade,
            // which SQLiteOpenHelper leaves abstract.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is used because onCreate runs only for a database with no version yet, so no
            // tables should already exist.
            createAllTables(db, false);
        }
    }

    /** Migrates selected tables on upgrade, keeping their data. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db,int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");

            // Only the DAO classes listed here are passed to MigrationHelper, one call at a time
            // in this order; a table whose entity changed but is not listed keeps its old layout.
            MigrationHelper.getInstance().migrate(db, ParaDataDao.class);
            MigrationHelper.getInstance().migrate(db, GoodsDao.class);
            MigrationHelper.getInstance().migrate(db, ParaDataDao.class);
            MigrationHelper.getInstance().migrate(db, ScanInfoDao.class);
            MigrationHelper.getInstance().migrate(db, CategoryDao.class);
            MigrationHelper.getInstance().migrate(db, UserDao.class);
            MigrationHelper.getInstance().migrate(db, MemberDao.class);
        }
    }

}
