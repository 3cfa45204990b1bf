/*
 * Shared helpers for dialogs, number formatting, dates and counters kept in the SysAutoNo table.
 * Each counter is one row found by FName, and getLastID, getBillNo, setBillNoUse and the base-info
 * pair all read and rewrite that row, so one name must serve only one of them. getBillNo and
 * setBillNoUse work as a handshake through FUseFlag: a bill number is issued with the flag at 0,
 * and the counter moves past it only after setBillNoUse marks it used. The date helpers format the
 * current time or compare dates by whole days.
 */
package com.talvatra.sale.utils;

import android.content.Context;
import android.util.Log;

import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.SysAutoNoDao;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.widget.CustomAlertDialog;

import de.greenrobot.dao.query.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtil
{
  /**
   * 快速显示消息对话框
   * @param sTitle  标题
   * @param sMsg    内容
   */
  public static void showMessage(Context context, String sTitle, String sMsg){
    // The listener's onSure is empty, so confirming only closes the dialog.
    CustomAlertDialog.showMessageDialog(
            context,sTitle,sMsg, new CustomAlertDialog.IAlertDialogListener() {
              @Override
              public void onSure() {}
            });
  }
  /**
   * 快速显示内容对话框
   * @param sTitle  标题
   * @param sMsg    内容
   */
  public static void showContent(Context context, String sTitle, String sMsg){
    CustomAlertDialog.showContentDialog(
            context,sTitle,sMsg, new CustomAlertDialog.IAlertDialogListener() {
              @Override
              public void onSure() {}
            });
  }


  /**
   * 数据的 的自定义处理过程,主要是数据的四舍五入
   * @param sValue  需要转换的数据
   * @return
   */
  public static String ConvertTo(Double sValue){
    // Passes a scale of 4 to ArithUtils.round, then trims the Double text: trailing zeros go first
    // and then a dangling dot, so 3.0 becomes 3 while 2.125 stays 2.125.
    String mValue= Double.valueOf(ArithUtils.round(sValue.doubleValue(), 4)).toString();
    if (mValue.indexOf(".")>0){
      mValue=mValue.replaceAll("0+?$","");
      mValue=mValue.replaceAll("[.]$","");
    }
    return mValue;
  }
  /**
   * 数据的 的自定义处理过程,生成一个连续的主键id
   * @param sName    id标识符如单据编号
   * @return
   */
  public static Long getLastID(String sName){
    // Returns a counter per name that never resets. An existing row is incremented and saved, and
    // a missing row is created holding 1, so the first call returns 1 and the next returns 2.
    DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
    SysAutoNoDao sysAutoNoDao = daoSession.getSysAutoNoDao();
    QueryBuilder<SysAutoNo> qbAutoID = sysAutoNoDao.queryBuilder().where(SysAutoNoDao.Properties.FName.eq(sName));
    Long mLastID = new Long(1);
    List<SysAutoNo> autoidList = qbAutoID.list();
    if(autoidList.size()>0){
      SysAutoNo mRow = autoidList.get(0);
      mLastID = mRow.getFLastID() + 1;
      mRow.setFLastID(mLastID);
      // Sets FUseFlag to 1, the state getBillNo treats as an already used number.
      mRow.setFUseFlag(1);
      sysAutoNoDao.update(mRow);
    }
    else {
      SysAutoNo mRow = new SysAutoNo();
      mRow.setFName(sName);
      mRow.setFLastID(mLastID);
      mRow.setFDateID(getDateID());
      mRow.setFUseFlag(1);
      List<SysAutoNo> newList = new ArrayList<>();
      newList.add(mRow);
      sysAutoNoDao.insertOrReplaceInTx(newList);
    }
    return mLastID;
  }
  /**
   * Left-pads with zeros until the length reaches strLength, so "42" with 5 gives "00042"; strings
   * already that long or longer come back unchanged.
   */
  public static String addZeroForNum(String str, int strLength) {
    int strLen = str.length();
    if (strLen < strLength) {
      while (strLen < strLength) {
        StringBuffer sb = new StringBuffer();
        sb.append("0").append(str);// 左补0
        str = sb.toString();
        strLen = str.length();
      }
    }
    return str;
  }
  /**
   * 获取当前日期的数值,格式yyyyMMdd
   * @return
   */
  public static Long getDateID(){
    Calendar ca = Calendar.getInstance();
    int  mYear = ca.get(Calendar.YEAR);
    int mMonth1= ca.get(Calendar.MONTH) + 1;
    int  mDay1 = ca.get(Calendar.DATE);
    // Packs the date into the yyyyMMdd digits, e.g. month 3 and day 7 add 307 to the year times
    // 10000. Calendar months start at 0, hence the +1.
    long mDateNumber=  (long)(mYear*10000+mMonth1*100+mDay1);
    Long mDateValue = new Long(mDateNumber);
    return mDateValue;
  }
  /**
   * 获取基础数据最后更新时间,短数据、长数据更新
   * @return
   */
  public static SysAutoNo getBaseInfoLastTime(String  sName){
    // Returns the row for sName, or creates and saves one with FLastID and FDateID at 0, so
    // callers can read 0 as never updated; either way a row exists afterwards.
    DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
    SysAutoNoDao sysAutoNoDao = daoSession.getSysAutoNoDao();
    QueryBuilder<SysAutoNo> qbAutoID = sysAutoNoDao.queryBuilder().where(SysAutoNoDao.Properties.FName.eq(sName));
    List<SysAutoNo> autoidList = qbAutoID.list();
    if(autoidList.size()>0){
      return autoidList.get(0);
    }
    else{
      SysAutoNo mRow = new SysAutoNo();
      mRow.setFName(sName);
      mRow.setFLastID(0L);
      mRow.setFDateID(0L);
      mRow.setFUseFlag(1);
      List<SysAutoNo> newList = new ArrayList<>();
      newList.add(mRow);
      sysAutoNoDao.insertOrReplaceInTx(newList);
      return mRow;
    }
  }
  /**
   * 基础数据最后更新时间
   * @return
   */
  public static boolean setBaseInfoLastTime(String sName,Long mLastTime){
    // Writes the same time into both FLastID and FDateID and inserts the row when it is absent;
    // the result is always true.
    DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
    SysAutoNoDao sysAutoNoDao = daoSession.getSysAutoNoDao();
    QueryBuilder<SysAutoNo> qbAutoID = sysAutoNoDao.queryBuilder().where(SysAutoNoDao.Properties.FName.eq(sName));
    List<SysAutoNo> autoidList = qbAutoID.list();
    if(autoidList.size()>0){
      Log.e("数据同步mLastTime1",sName+":"+mLastTime);
      SysAutoNo mRow = autoidList.get(0);
      mRow.setFLastID(mLastTime);
      mRow.setFDateID(mLastTime);
      sysAutoNoDao.update(mRow);
    }
    else{
      Log.e("数据同步mLastTime2",sName+":"+mLastTime);
      SysAutoNo mRow = new SysAutoNo();
      mRow.setFName(sName);
      mRow.setFLastID(mLastTime);
      mRow.setFDateID(mLastTime);
      mRow.setFUseFlag(1);
      List<SysAutoNo> newList = new ArrayList<>();
      newList.add(mRow);
      sysAutoNoDao.insertOrReplaceInTx(newList);
    }
    return true;
  }
  /**
   * 数据的 的自定义处理过程,生成一个连续的主键id
   * 销售单据、补货单据
   * @return
   */
  public static String getBillNo(String sName){
    // Issues a bill number made of the date value followed by a five-digit counter, e.g. counter 8
    // gives the date digits then 00008.
    Long mDateValue = getDateID();
    DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
    SysAutoNoDao sysAutoNoDao = daoSession.getSysAutoNoDao();
    QueryBuilder<SysAutoNo> qbAutoID = sysAutoNoDao.queryBuilder().where(SysAutoNoDao.Properties.FName.eq(sName));
    Long mLastID = new Long(1);
    List<SysAutoNo> autoidList = qbAutoID.list();
    if(autoidList.size()>0){
      SysAutoNo mRow = autoidList.get(0);
      // On the same day the counter advances only if setBillNoUse marked the last number used;
      // otherwise the same number is handed out again, so a bill dropped before use leaves no gap.
      // A different stored date leaves mLastID at 1, which restarts the count each day.
      if(mRow.getFDateID().equals(mDateValue)) {
        if (mRow.getFUseFlag() == 1) {
          mLastID = mRow.getFLastID() + 1;
        }else{
          mLastID = mRow.getFLastID();
        }
      }
      mRow.setFLastID(mLastID);
      mRow.setFDateID(mDateValue);
      // Flag 0 keeps the issued number pending until setBillNoUse is called.
      mRow.setFUseFlag(0);
      sysAutoNoDao.update(mRow);
    }
    else {
      SysAutoNo mRow = new SysAutoNo();
      mRow.setFName(sName);
      mRow.setFLastID(mLastID);
      mRow.setFDateID(getDateID());
      mRow.setFUseFlag(0);
      List<SysAutoNo> newList = new ArrayList<>();
      newList.add(mRow);
      sysAutoNoDao.insertOrReplaceInTx(newList);
    }
    // A counter above 99999 gets no padding and simply makes the number longer.
    return mDateValue.toString()+addZeroForNum(mLastID.toString(),5);
  }
    /**
     * 数据的 的自定义处理过程,开始编辑生成一个连续的主键id
     * 销售单据、补货单据
     */
    public static void setBillNoUse(String sName){
        // Marks the current bill number as used so the next getBillNo advances; without this call
        // getBillNo keeps returning the same number. A missing row is created with counter 1
        // already marked used.
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        SysAutoNoDao sysAutoNoDao = daoSession.getSysAutoNoDao();
        QueryBuilder<SysAutoNo> qbAutoID = sysAutoNoDao.queryBuilder().where(SysAutoNoDao.Properties.FName.eq(sName));
        Long mLastID = new Long(1);
        List<SysAutoNo> autoidList = qbAutoID.list();
        if(autoidList.size()>0) {
            SysAutoNo mRow = autoidList.get(0);
            mRow.setFUseFlag(1);
            sysAutoNoDao.update(mRow);
        }
        else {
          SysAutoNo mRow = new SysAutoNo();
          mRow.setFName(sName);
          mRow.setFLastID(mLastID);
          mRow.setFDateID(getDateID());
          mRow.setFUseFlag(1);
          List<SysAutoNo> newList = new ArrayList<>();
          newList.add(mRow);
          sysAutoNoDao.insertOrReplaceInTx(newList);
        }
    }
  /**
   * 获取当前日期
   * @return 2015-05-27
   */
  public static String getDate()
  {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Date date = new Date(System.currentTimeMillis());
    return simpleDateFormat.format(date);
  }
  /**
   * 获取当前日期
   * @param  sSubDates 在当前日期基础上加上或减上的天数
   * @return 2015-05-27
   */
  public static String getDateSub(int sSubDates){
    // sSubDates may be negative, and Calendar.add carries across month and year ends, so -1 on the
    // first day of a year yields the last day of the previous year.
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    Date date = new Date(System.currentTimeMillis());
    Calendar rightNow = Calendar.getInstance();
    rightNow.setTime(date);
    rightNow.add(Calendar.DAY_OF_YEAR,sSubDates);
    Date dt1=rightNow.getTime();
    return sdf.format(dt1);
  }
  /**
   * 获取当前日期
   * @return 2015-05-27 15:00:00
   */
  public static String getDateTime()
  {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date date = new Date(System.currentTimeMillis());
    return simpleDateFormat.format(date);
  }
  /**
   * 获取当前日期long型值
   * @return 当前时间的毫秒数
   */
  public static long getCurTimeLong()
  {
    long time = System.currentTimeMillis();
    return time;
  }
  /**
   * 从给出时间到本地时间的间隔日期数,大于零未过期
   * endTime(yyyy-MM-dd)
   */
  public static long dateDiff( String endTime) {
    SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
    long nd = 1000*24*60*60;//一天的毫秒数
    long day = 0;
    long strTime = 0;
    try {
      Date curDate = new Date(System.currentTimeMillis());
      String nowtime = sd.format(curDate);
      // Both sides are parsed from yyyy-MM-dd, so the time of day is dropped and the difference is
      // in whole days: an endTime two days ahead gives 2, today gives 0 and yesterday gives -1.
      long diff = sd.parse(endTime).getTime() - sd.parse(nowtime).getTime();
      day = diff / nd;// 计算差多少天
      strTime = day;
    } catch (Exception e) {
      // A parse failure returns 0, the same value as a date equal to today.
      e.printStackTrace();
    }
    return strTime;
  }
}
