/*
 * Builds and holds one DAO per table of the sale database, all sharing a single SQLiteDatabase
 * handle and one identity-scope policy. The constructor runs in a fixed order: it copies and
 * prepares each table's DaoConfig, builds each DAO from its copy with this session as owner, then
 * registers each DAO under its entity class so the inherited session methods can send an entity to
 * its DAO. The DAOs and configs never change after construction. The getters hand out those same
 * instances, and clear() empties every table's identity scope without touching stored rows.
 */
package com.talvatra.sale.dao;

import android.database.sqlite.SQLiteDatabase;

import com.talvatra.sale.bean.AdjPointDetail;
import com.talvatra.sale.bean.AdjPriceDetail;
import com.talvatra.sale.bean.Category;
import com.talvatra.sale.bean.Employee;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.MemberClass;
import com.talvatra.sale.bean.MemberDepositGive;
import com.talvatra.sale.bean.MemberIntMade;
import com.talvatra.sale.bean.MemberIntRule;
import com.talvatra.sale.bean.MemberTimeGive;
import com.talvatra.sale.bean.ParaData;
import com.talvatra.sale.bean.Payment;
import com.talvatra.sale.bean.PosDetail;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.SalesPromotion;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.bean.Stock;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.bean.User;
import com.talvatra.sale.bean.UserRight;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each table's configuration. Each carries the identity scope, a cache
     * of loaded entities keyed by primary key. They are kept as fields so clear() can reach every
     * scope directly rather than going through the DAOs.
     */
    private final DaoConfig categoryDaoConfig;
    private final DaoConfig goodsDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig userRightDaoConfig;
    private final DaoConfig stockDaoConfig;
    private final DaoConfig paymentDaoConfig;
    private final DaoConfig memberClassDaoConfig;
    private final DaoConfig memberDaoConfig;
    private final DaoConfig memberIntRuleDaoConfig;
    private final DaoConfig employeeDaoConfig;
    private final DaoConfig adjPriceDetailDaoConfig;
    private final DaoConfig memberDepositGiveDaoConfig;
    private final DaoConfig salesPromotionDaoConfig;
    private final DaoConfig adjPointDetailDaoConfig;
    private final DaoConfig memberTimeGiveDaoConfig;
    private final DaoConfig scanInfoDaoConfig;
    private final DaoConfig posMasterDaoConfig;
    private final DaoConfig posDetailDaoConfig;
    private final DaoConfig posPayDaoConfig;
    private final DaoConfig sysAutoNoDaoConfig;
    private final DaoConfig paraDataDaoConfig;
    private final DaoConfig memberIntMadeDaoConfig;

    /**
     * One DAO per table, built once in the constructor from the matching config above and never
     * replaced, so every caller of this session works through the same instances.
     */
    private final CategoryDao categoryDao;
    private final GoodsDao goodsDao;
    private final UserDao userDao;
    private final UserRightDao userRightDao;
    private final StockDao stockDao;
    private final PaymentDao paymentDao;
    private final MemberClassDao memberClassDao;
    private final MemberDao memberDao;
    private final MemberIntRuleDao memberIntRuleDao;
    private final EmployeeDao employeeDao;
    private final AdjPriceDetailDao adjPriceDetailDao;
    private final MemberDepositGiveDao memberDepositGiveDao;
    private final SalesPromotionDao salesPromotionDao;
    private final AdjPointDetailDao adjPointDetailDao;
    private final MemberTimeGiveDao memberTimeGiveDao;
    private final ScanInfoDao scanInfoDao;
    private final PosMasterDao posMasterDao;
    private final PosDetailDao posDetailDao;
    private final PosPayDao posPayDao;
    private final SysAutoNoDao sysAutoNoDao;
    private final ParaDataDao paraDataDao;
    private final MemberIntMadeDao memberIntMadeDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below. A missing key makes get
     * return null, and the following clone call then throws NullPointerException, aborting
     * construction. The type argument decides what kind of identity scope each table gets.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The database handle goes to the base session first, before any DAO exists, because the
        // DAOs are created with this session as their owner.
        super(db);

        // Cloning gives this session its own config, so initialising an identity scope here does
        // not alter the shared map entry. Two sessions built from the same map therefore keep
        // separate caches. The same clone-then-init pair is repeated for every table.
        categoryDaoConfig = daoConfigMap.get(CategoryDao.class).clone();
        // The session-wide type is applied to this copy. With a session scope, loading the same
        // primary key twice through one DAO returns the same object until clear() runs.
        categoryDaoConfig.initIdentityScope(type);

        goodsDaoConfig = daoConfigMap.get(GoodsDao.class).clone();
        goodsDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userRightDaoConfig = daoConfigMap.get(UserRightDao.class).clone();
        userRightDaoConfig.initIdentityScope(type);

        stockDaoConfig = daoConfigMap.get(StockDao.class).clone();
        stockDaoConfig.initIdentityScope(type);

        paymentDaoConfig = daoConfigMap.get(PaymentDao.class).clone();
        paymentDaoConfig.initIdentityScope(type);

        memberClassDaoConfig = daoConfigMap.get(MemberClassDao.class).clone();
        memberClassDaoConfig.initIdentityScope(type);

        memberDaoConfig = daoConfigMap.get(MemberDao.class).clone();
        memberDaoConfig.initIdentityScope(type);

        memberIntRuleDaoConfig = daoConfigMap.get(MemberIntRuleDao.class).clone();
        memberIntRuleDaoConfig.initIdentityScope(type);

        employeeDaoConfig = daoConfigMap.get(EmployeeDao.class).clone();
        employeeDaoConfig.initIdentityScope(type);

        adjPriceDetailDaoConfig = daoConfigMap.get(AdjPriceDetailDao.class).clone();
        adjPriceDetailDaoConfig.initIdentityScope(type);

        memberDepositGiveDaoConfig = daoConfigMap.get(MemberDepositGiveDao.class).clone();
        memberDepositGiveDaoConfig.initIdentityScope(type);

        salesPromotionDaoConfig = daoConfigMap.get(SalesPromotionDao.class).clone();
        salesPromotionDaoConfig.initIdentityScope(type);

        adjPointDetailDaoConfig = daoConfigMap.get(AdjPointDetailDao.class).clone();
        adjPointDetailDaoConfig.initIdentityScope(type);

        memberTimeGiveDaoConfig = daoConfigMap.get(MemberTimeGiveDao.class).clone();
        memberTimeGiveDaoConfig.initIdentityScope(type);

        scanInfoDaoConfig = daoConfigMap.get(ScanInfoDao.class).clone();
        scanInfoDaoConfig.initIdentityScope(type);

        posMasterDaoConfig = daoConfigMap.get(PosMasterDao.class).clone();
        posMasterDaoConfig.initIdentityScope(type);

        posDetailDaoConfig = daoConfigMap.get(PosDetailDao.class).clone();
        posDetailDaoConfig.initIdentityScope(type);

        posPayDaoConfig = daoConfigMap.get(PosPayDao.class).clone();
        posPayDaoConfig.initIdentityScope(type);

        sysAutoNoDaoConfig = daoConfigMap.get(SysAutoNoDao.class).clone();
        sysAutoNoDaoConfig.initIdentityScope(type);

        paraDataDaoConfig = daoConfigMap.get(ParaDataDao.class).clone();
        paraDataDaoConfig.initIdentityScope(type);

        memberIntMadeDaoConfig = daoConfigMap.get(MemberIntMadeDao.class).clone();
        memberIntMadeDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs are ready, since each constructor takes its config
        // as it stands. Passing this hands the still-constructing session to each DAO;
        // EmployeeDao, for one, keeps it to attach to the entities it loads.
        categoryDao = new CategoryDao(categoryDaoConfig, this);
        goodsDao = new GoodsDao(goodsDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        userRightDao = new UserRightDao(userRightDaoConfig, this);
        stockDao = new StockDao(stockDaoConfig, this);
        paymentDao = new PaymentDao(paymentDaoConfig, this);
        memberClassDao = new MemberClassDao(memberClassDaoConfig, this);
        memberDao = new MemberDao(memberDaoConfig, this);
        memberIntRuleDao = new MemberIntRuleDao(memberIntRuleDaoConfig, this);
        employeeDao = new EmployeeDao(employeeDaoConfig, this);
        adjPriceDetailDao = new AdjPriceDetailDao(adjPriceDetailDaoConfig, this);
        memberDepositGiveDao = new MemberDepositGiveDao(memberDepositGiveDaoConfig, this);
        salesPromotionDao = new SalesPromotionDao(salesPromotionDaoConfig, this);
        adjPointDetailDao = new AdjPointDetailDao(adjPointDetailDaoConfig, this);
        memberTimeGiveDao = new MemberTimeGiveDao(memberTimeGiveDaoConfig, this);
        scanInfoDao = new ScanInfoDao(scanInfoDaoConfig, this);
        posMasterDao = new PosMasterDao(posMasterDaoConfig, this);
        posDetailDao = new PosDetailDao(posDetailDaoConfig, this);
        posPayDao = new PosPayDao(posPayDaoConfig, this);
        sysAutoNoDao = new SysAutoNoDao(sysAutoNoDaoConfig, this);
        paraDataDao = new ParaDataDao(paraDataDaoConfig, this);
        memberIntMadeDao = new MemberIntMadeDao(memberIntMadeDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session. This is how
        // session-wide calls given only an entity object find the right table.
        registerDao(Category.class, categoryDao);
        registerDao(Goods.class, goodsDao);
        registerDao(User.class, userDao);
        registerDao(UserRight.class, userRightDao);
        registerDao(Stock.class, stockDao);
        registerDao(Payment.class, paymentDao);
        registerDao(MemberClass.class, memberClassDao);
        registerDao(Member.class, memberDao);
        registerDao(MemberIntRule.class, memberIntRuleDao);
        registerDao(Employee.class, employeeDao);
        registerDao(AdjPriceDetail.class, adjPriceDetailDao);
        registerDao(MemberDepositGive.class, memberDepositGiveDao);
        registerDao(SalesPromotion.class, salesPromotionDao);
        registerDao(AdjPointDetail.class, adjPointDetailDao);
        registerDao(MemberTimeGive.class, memberTimeGiveDao);
        registerDao(ScanInfo.class, scanInfoDao);
        registerDao(PosMaster.class, posMasterDao);
        registerDao(PosDetail.class, posDetailDao);
        registerDao(PosPay.class, posPayDao);
        registerDao(SysAutoNo.class, sysAutoNoDao);
        registerDao(ParaData.class, paraDataDao);
        registerDao(MemberIntMade.class, memberIntMadeDao);
    }
    
    /**
     * Empties the identity scope of every table, so later loads build new entity objects from the
     * database instead of returning cached ones. Rows in the database and objects already handed
     * out are left as they are.
     */
    public void clear() {
        categoryDaoConfig.getIdentityScope().clear();
        goodsDaoConfig.getIdentityScope().clear();
        userDaoConfig.getIdentityScope().clear();
        userRightDaoConfig.getIdentityScope().clear();
        stockDaoConfig.getIdentityScope().clear();
        paymentDaoConfig.getIdentityScope().clear();
        memberClassDaoConfig.getIdentityScope().clear();
        memberDaoConfig.getIdentityScope().clear();
        memberIntRuleDaoConfig.getIdentityScope().clear();
        employeeDaoConfig.getIdentityScope().clear();
        adjPriceDetailDaoConfig.getIdentityScope().clear();
        memberDepositGiveDaoConfig.getIdentityScope().clear();
        salesPromotionDaoConfig.getIdentityScope().clear();
        adjPointDetailDaoConfig.getIdentityScope().clear();
        memberTimeGiveDaoConfig.getIdentityScope().clear();
        scanInfoDaoConfig.getIdentityScope().clear();
        posMasterDaoConfig.getIdentityScope().clear();
        posDetailDaoConfig.getIdentityScope().clear();
        posPayDaoConfig.getIdentityScope().clear();
        sysAutoNoDaoConfig.getIdentityScope().clear();
        paraDataDaoConfig.getIdentityScope().clear();
        memberIntMadeDaoConfig.getIdentityScope().clear();
    }

    /**
     * Getters do no lookup or creation. They return the fields set once in the constructor, so
     * repeated calls always yield the same DAO.
     */
    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public GoodsDao getGoodsDao() {
        return goodsDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public UserRightDao getUserRightDao() {
        return userRightDao;
    }

    public StockDao getStockDao() {
        return stockDao;
    }

    public PaymentDao getPaymentDao() {
        return paymentDao;
    }

    public MemberClassDao getMemberClassDao() {
        return memberClassDao;
    }

    public MemberDao getMemberDao() {
        return memberDao;
    }

    public MemberIntRuleDao getMemberIntRuleDao() {
        return memberIntRuleDao;
    }

    public EmployeeDao getEmployeeDao() {
        return employeeDao;
    }

    public AdjPriceDetailDao getAdjPriceDetailDao() {
        return adjPriceDetailDao;
    }

    public MemberDepositGiveDao getMemberDepositGiveDao() {
        return memberDepositGiveDao;
    }

    public SalesPromotionDao getSalesPromotionDao() {
        return salesPromotionDao;
    }

    public AdjPointDetailDao getAdjPointDetailDao() {
        return adjPointDetailDao;
    }

    public MemberTimeGiveDao getMemberTimeGiveDao() {
        return memberTimeGiveDao;
    }

    public ScanInfoDao getScanInfoDao() {
        return scanInfoDao;
    }

    public PosMasterDao getPosMasterDao() {
        return posMasterDao;
    }

    public PosDetailDao getPosDetailDao() {
        return posDetailDao;
    }

    public PosPayDao getPosPayDao() {
        return posPayDao;
    }

    public SysAutoNoDao getSysAutoNoDao() {
        return sysAutoNoDao;
    }

    public ParaDataDao getParaDataDao() {
        return paraDataDao;
    }

    /**
     * Like every getter here, this returns the single instance created in the constructor, so all
     * callers of one session share its identity scope.
     */
    public MemberIntMadeDao getMemberIntMadeDao() {
        return memberIntMadeDao;
    }

}
