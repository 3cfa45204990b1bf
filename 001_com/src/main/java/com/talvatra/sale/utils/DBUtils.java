/*
 * Database upkeep and startup helpers built on the greenDAO session. setDataCleaning gates a purge
 * through a SysAutoNo row named DataCleaning. setDataCleaningExe then deletes soft-deleted master
 * data, inactive or expired price, point and promotion rows, and POS orders older than yesterday.
 * getParaData loads the single settings row and copies printer, scale and AI values into static
 * Constants fields, and setConnectTask announces a ready database through EventCenter after a
 * short delay.
 */
package com.talvatra.sale.utils;

import android.os.Handler;
import android.util.Log;

import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.ParaData;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.dao.AdjPointDetailDao;
import com.talvatra.sale.dao.AdjPriceDetailDao;
import com.talvatra.sale.dao.CategoryDao;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.EmployeeDao;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.dao.MemberClassDao;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.dao.SalesPromotionDao;
import com.talvatra.sale.dao.SysAutoNoDao;
import com.talvatra.sale.dao.UserDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.ui.BaseApplication;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class DBUtils
{

  /**
   * 清除废弃的数据,手动
   */
  public void setDataCleaning(){
    String sName = "DataCleaning";
    Long mDateValue = CommonUtil.getDateID();
    DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
    SysAutoNoDao sysAutoNoDao = daoSession.getSysAutoNoDao();
    QueryBuilder<SysAutoNo> qbAutoID = sysAutoNoDao.queryBuilder().where(SysAutoNoDao.Properties.FName.eq(sName));
    List<SysAutoNo> autoidList = qbAutoID.list();
    // The purge runs once a day, on the first call after the stored date; the first call just
    // creates the row with today's date and purges nothing.
    if(autoidList.size()>0){
      SysAutoNo mRow = autoidList.get(0);
      if(!mRow.getFDateID().equals(mDateValue)) {
        //当前操作日期
        mRow.setFDateID(mDateValue);
        sysAutoNoDao.update(mRow);
        setDataCleaningExe();
      }
    }
    else {
      SysAutoNo mRow = new SysAutoNo();
      mRow.setFName(sName);
      mRow.setFLastID(0L);
      mRow.setFDateID(CommonUtil.getDateID());
      mRow.setFUseFlag(0);
      List<SysAutoNo> newList = new ArrayList<>();
      newList.add(mRow);
      sysAutoNoDao.insertOrReplaceInTx(newList);
    }
  }
  /**
   * Each deleteInTx first loads the matching rows into memory and then deletes them in its own
   * transaction, so a failure midway leaves the earlier tables already purged.
   */
  public void setDataCleaningExe(){
    DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
    GoodsDao goodsDao = daoSession.getGoodsDao();
    // FDeleted of -1 marks a row as removed, and the same rule is applied to categories, members,
    // member classes, employees and users.
    goodsDao.deleteInTx(goodsDao.queryBuilder().where(GoodsDao.Properties.FDeleted.eq(-1)).list());
    //类别
    CategoryDao categoryDao = daoSession.getCategoryDao();
    categoryDao.deleteInTx(categoryDao.queryBuilder().where(CategoryDao.Properties.FDeleted.eq(-1)).list());
    //会员
    MemberDao memberDao = daoSession.getMemberDao();
    memberDao.deleteInTx(memberDao.queryBuilder().where(MemberDao.Properties.FDeleted.eq(-1)).list());
    //会员级别
    MemberClassDao memberClassDao = daoSession.getMemberClassDao();
    memberClassDao.deleteInTx(memberClassDao.queryBuilder().where(MemberClassDao.Properties.FDeleted.eq(-1)).list());

    //员工
    EmployeeDao employeeDao = daoSession.getEmployeeDao();
    employeeDao.deleteInTx(employeeDao.queryBuilder().where(EmployeeDao.Properties.FDeleted.eq(-1)).list());
    //用户
    UserDao userDao = daoSession.getUserDao();
    userDao.deleteInTx(userDao.queryBuilder().where(UserDao.Properties.FDeleted.eq(-1)).list());
    //调价
    String mDateTime = CommonUtil.getDate()+" 00:00:01";
    AdjPriceDetailDao adjPriceDetailDao =daoSession.getAdjPriceDetailDao();
    // Two passes: first rows whose FState is not 1, then rows that have already ended. A row
    // matching both conditions is gone after the first pass.
    adjPriceDetailDao.deleteInTx(adjPriceDetailDao.queryBuilder().where(
            AdjPriceDetailDao.Properties.FState.notEq(1)).list());
    adjPriceDetailDao.deleteInTx(adjPriceDetailDao.queryBuilder().where(
            (AdjPriceDetailDao.Properties.FEndTime.le(mDateTime))).list());
    //积分调整
    AdjPointDetailDao adjPointDetailDao =daoSession.getAdjPointDetailDao();
    adjPointDetailDao.deleteInTx(adjPointDetailDao.queryBuilder().where(
            AdjPointDetailDao.Properties.FState.notEq(1)).list());
    adjPointDetailDao.deleteInTx(adjPointDetailDao.queryBuilder().where(
            (AdjPointDetailDao.Properties.FEndTime.le(mDateTime))).list());
    //商品促销
    SalesPromotionDao salesPromotionDao =daoSession.getSalesPromotionDao();
    salesPromotionDao.deleteInTx(salesPromotionDao.queryBuilder().where(
            SalesPromotionDao.Properties.FState.notEq(1)).list());
    salesPromotionDao.deleteInTx(salesPromotionDao.queryBuilder().where(
            (SalesPromotionDao.Properties.FEndTime.le(mDateTime))).list());

    //POS单主表，删除前一天零点前的数据
    String mDateTime1 = CommonUtil.getDateSub(-1)+" 00:00:01";
    //需要删除的KInterID
    PosMasterDao posMasterDao = daoSession.getPosMasterDao();
    // Finds the highest KInterID among orders dated at or before the cutoff, then deletes every
    // order with a KInterID up to that value. This relies on KInterID growing with FDate, so a
    // newer order with a lower id would also be deleted.
    QueryBuilder<PosMaster> qbPosMaster = posMasterDao.queryBuilder().where(
            PosMasterDao.Properties.FDate.le(mDateTime1)).
            orderDesc(PosMasterDao.Properties.KInterID).limit(1);

    List<PosMaster> posMasterList = qbPosMaster.list();
    if(posMasterList.size()>0){
      PosMaster mRow = posMasterList.get(0);
      Long mKInterID = mRow.getKInterID();
      //主表
      posMasterDao.deleteInTx(posMasterDao.queryBuilder().where(
             PosMasterDao.Properties.KInterID.le(mKInterID)).list());
    }

  }


  /**
   * Uses only the first ParaData row and pushes its printer, scale and AI fields into the static
   * Constants settings, where later code reads them.
   */
  public ParaData getParaData (){
    List<ParaData> paraData_list = BaseApplication.getInstance().
            getDaoSession().getParaDataDao().queryBuilder().list();
    ParaData para_row;
    if(paraData_list.size()>0){
      para_row = paraData_list.get(0);
      Constants.printSet.PrinterType=
              ArithUtils.ConvertIntToUnNull(para_row.getFPrinterType());
      Constants.printSet.UsbDeviceName =
              ArithUtils.ConvertStringToUnNull(para_row.getFUsbDeviceName());
      Constants.printSet.PtHeaderNulls =
              ArithUtils.ConvertIntToUnNull(para_row.getFPtHeaderNulls());
      Constants.printSet.PtFooterNulls =
              ArithUtils.ConvertIntToUnNull(para_row.getFPtFooterNulls());
      Constants.printSet.PtHeader1 =
              ArithUtils.ConvertStringToUnNull(para_row.getFPtHeader1());
      Constants.printSet.PtHeader2 =
              ArithUtils.ConvertStringToUnNull(para_row.getFPtHeader2());
      Constants.printSet.PtFooter1 =
              ArithUtils.ConvertStringToUnNull(para_row.getFPtFooter1());
      Constants.printSet.PtFooter2 =
              ArithUtils.ConvertStringToUnNull(para_row.getFPtFooter2());
      Constants.freshSet.Scale_Type =
              ArithUtils.ConvertIntToUnNull(para_row.getFScaleType());
      Constants.freshSet.Scale_Device_Patch =
              ArithUtils.ConvertStringToUnNull(para_row.getFScaleDevicePatch());
      Constants.freshSet.Scale_Baudrate =
              ArithUtils.ConvertIntToUnNull(para_row.getFScaleBaudrate());
      Constants.paraAI.AI_URL="http://"+
              ArithUtils.ConvertStringToUnNull(para_row.getFAIIPAdress()).trim()+":8081";
      Log.d("AI参数值0",Constants.paraAI.AI_URL);
    }
    else {
       // 首次创建的默认值
       para_row = new ParaData(1L, Constants.BASE_URL,
              0,0,"",0,0,"","","","",
              1,0,"",9600,
              0,0,1,1,1,1,0, "192.168.2.176","w994df1e450a");
    }
    // Assigned in both branches. When no row exists the defaults are neither saved nor copied into
    // printSet, freshSet or paraAI, which keep their previous values.
    Constants.sysPara.paraRow = para_row;
    return para_row;
  }



  /**
   * 默认不重新连接
   */
  public static void setConnectTask(){
    setConnectTask(false);
  }
  /**
   * 将同步数据库变成异步任务
   * @param isReconnct    是否重新连接
   */
  public static void setConnectTask(boolean isReconnct){
    // new Handler() binds to the calling thread's Looper, so this must be called on a thread that
    // has one, and the event is posted on that thread 250 ms later.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // Builds a success Result of type 2 tagged exists and posts it through EventCenter.
        Result result = new Result();
        result.setType(2);
        result.setSuccess(true);
        result.setTag("exists");
        result.setMsg("数据库已连接");
        EventCenter.getInstance().post(result);
      }
    },250);
  }

}
