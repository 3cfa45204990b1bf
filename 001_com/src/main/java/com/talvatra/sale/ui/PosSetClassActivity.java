/*
 * Builds a cashier shift-handover summary from the local sales database and lets the user print it
 * or close the current shift. onCreate reads the shift ID mSelClassID, and initView then runs
 * local queries for times, bill count, amounts and per-payment totals, filling pospayListPos and
 * pospayListAll. In parallel, PosClassTask posts the shift header to mHandler, which stores
 * mPosClassID and requests the detail list; showClassList merges that list into both payment
 * lists. The handover button sends mPosClassID to PosClassTask again, but routes the reply to
 * mHandlerSet, whose success path prints, stamps all open sales with the returned bill ID and
 * closes the screen.
 */
package com.talvatra.sale.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.PosClassListRet;
import com.talvatra.sale.bean.PosClassPrint;
import com.talvatra.sale.bean.PosClassRet;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.PosDetailDao;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.dao.PosPayDao;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.print.PrintUtils;
import com.talvatra.sale.print.PrinterGp;
import com.talvatra.sale.print.PrinterHs;
import com.talvatra.sale.print.PrinterPd;
import com.talvatra.sale.print.PrinterSm;
import com.talvatra.sale.print.PrinterXy;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.task.PosClassListTask;
import com.talvatra.sale.task.PosClassTask;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 收银员交班单界面
 */
public class PosSetClassActivity extends BaseActivity {

    /**
     * Header values, all read back as text by setClassBillPrint. getClassData binds tv_casher,
     * tv_begintime, tv_lasttime and tv_billcount; tv_classno is bound in initView after the header
     * task has been started, and mHandler writes the bill number into it.
     */
    private TextView tv_classno;
    private TextView tv_casher;
    private TextView tv_begintime;
    private TextView tv_lasttime;
    private TextView tv_billcount;

    /**
     * Bound and filled by getAmount. tv_redamount holds the derived value amount minus real amount
     * minus discount.
     */
    private TextView tv_amount;
    private TextView tv_disamount;
    private TextView tv_redamount;
    private TextView tv_acamount;

    /**
     * Member values: cleared in getClassData and filled by showClassList from the first detail
     * row.
     */
    private TextView tv_memberdep;
    private TextView tv_membertime;
    private TextView tv_membercons;

    /**
     * lv_paylistpos lists per-source payment rows from pospayListPos; lv_paylistall lists one
     * merged total per payment ID from pospayListAll.
     */
    private ListView lv_paylistpos;
    private ListView lv_paylistall;

    /**
     * Handover button, hidden when an already confirmed shift is being viewed.
     */
    private Button btn_seclassoff;

    private PosClassPayAdapter mPayAdapter = null;
    private PosClassAllAdapter mAllAdapter = null;
    /**
     * pospayListPos gets one retail row per payment group (labelled 零售收款) and one top-up row per
     * detail entry (labelled 会员充值). pospayListAll keeps one total per FPayID, merging both
     * sources; the code in this class only ever appends to these lists.
     */
    private List<PosPay> pospayListPos = new ArrayList<PosPay>();
    private List<PosPay> pospayListAll = new ArrayList<PosPay>();

    /**
     * Stays 0 until mHandler receives the shift header; the handover button sends whatever value
     * it holds at the moment it is pressed.
     */
    private Long mPosClassID = 0L;
    /**
     * A positive value shows a closed shift, and the handover button is hidden; 0 selects the
     * sales whose FClassID is still 0, which are the rows setClassOff later stamps.
     */
    private Long mSelClassID=0L;   //已确认的交班单ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_setclass);
        setTitleText("收银员交班单");
        setSubmit("");
        // Bundle.getLong returns 0 when the key is absent, so a missing value falls into the
        // open-shift case.
        mSelClassID = getIntent().getExtras().getLong("mSelClassID");
        initView();
        setListener();
        // Printer setup runs last and is independent of the data loading above.
        initPrinter();
    }

    /**
     * Prepares the printer chosen by Constants.printSet.PrinterType (1 to 5); any other value
     * leaves printing unprepared. Cases 2, 3 and 5 skip setup when their static printer state
     * already exists, so reopening the screen does not reconnect; cases 1 and 4 run every time.
     */
    private void initPrinter(){
        switch(Constants.printSet.PrinterType){
            case 1:
                PrinterGp.getUsbDeviceList(this);
                break;
            case 2:
                if(PrinterHs.printer==null){
                    PrinterHs.initPrinter();
                }
                break;
            case 3:
                if(!PrinterXy.ISCONNECT){
                    PrinterXy.connectUSB_Xy();
                }
                break;
            case 4:
                Intent intent = new Intent();
                intent.setPackage("woyou.aidlservice.jiuiv5");
                intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
                // BIND_AUTO_CREATE starts the service if it is not running; the connection
                // callbacks belong to PrinterSm.connService.
                bindService(intent, PrinterSm.connService, Context.BIND_AUTO_CREATE);
                break;
            case 5:
                if(UsbOperation.mPrinter==null){
                    // UsbOperation reports connection results through mPrinterHandler, which
                    // stores the printer on success.
                    UsbOperation.myOpertion=new UsbOperation(this,mPrinterHandler);
                    PrinterPd.getUsbDeviceList(this);
                }
                break;

        }

    }
    /**
     * Handles connection status codes from UsbOperation. Code 101 copies the printer from
     * myOpertion into the static UsbOperation.mPrinter, making it visible to later prints and to
     * the null check in initPrinter. Codes 102 to 104 only show a toast.
     */
    private Handler mPrinterHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 101:
                    /*连接成功,获取打印操作对象*/
                    UsbOperation.mPrinter=UsbOperation.myOpertion.getPrinter();

                    Toast.makeText(PosSetClassActivity.this, "连接成功", Toast.LENGTH_SHORT).show();
                    break;
                case 102:
                    Toast.makeText(PosSetClassActivity.this, "连接失败", Toast.LENGTH_SHORT).show();
                    break;
                case 103:
                    Toast.makeText(PosSetClassActivity.this, "连接关闭", Toast.LENGTH_SHORT).show();
                    break;
                case 104:
                    Toast.makeText(PosSetClassActivity.this, "没有可连接的设备", Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs for every code, including unknown ones, so a showing dialog is always closed.
            if(dialog!=null&&dialog.isShowing()){
                dialog.dismiss();
            }
        }
    };
    /**
     * The local queries fill both payment lists before the adapters are attached, so the lists
     * already hold retail rows when first drawn. The header and detail arrive later through
     * mHandler and update the lists in place.
     */
    private void initView(){
        getClassData(mSelClassID);
        getPayListPos(mSelClassID);
        getAmount(mSelClassID);

        tv_classno = (TextView) findViewById(R.id.id_tv_classno);
        lv_paylistpos = (ListView) findViewById(R.id.lv_paylist);
        mPayAdapter = new PosClassPayAdapter(PosSetClassActivity.this);
        lv_paylistpos.setAdapter(mPayAdapter);
        mPayAdapter.notifyDataSetChanged();

        lv_paylistall = (ListView) findViewById(R.id.lv_paylistall);
        mAllAdapter = new PosClassAllAdapter(PosSetClassActivity.this);
        lv_paylistall.setAdapter(mAllAdapter);
        mAllAdapter.notifyDataSetChanged();

        // Called after the adapters are set, so the heights are measured from the rows present at
        // this point.
        setListViewHeightBasedOnChildren(lv_paylistpos);
        setListViewHeightBasedOnChildren(lv_paylistall);

        btn_seclassoff = (Button)findViewById(R.id.btn_classoff);
        // A confirmed shift cannot be handed over again; printing stays available.
        if(mSelClassID>0){
            btn_seclassoff.setVisibility(View.GONE);
        }
    }
    private void setListener() {
        findViewById(R.id.btn_classoff).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获得交班单
                PosClassTask porclassTask = new PosClassTask(mPosClassID);
                porclassTask.setOutHandler(mHandlerSet);
                porclassTask.execute(mPosClassID);
            }});

        findViewById(R.id.btn_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prints whatever the screen currently shows, with no handover.
                setClassBillPrint();
            }});
    }

    /**
     * Builds the printout from the displayed text rather than from the queried numbers, so printed
     * values match the screen exactly, including the "#0.00" formatting. ArithUtils converts the
     * text back to numbers, and the two payment lists are passed as they are.
     */
    private void setClassBillPrint(){
        new Thread() {
            public void run() {
            }
        }.start();
        showShortToast("正在打印...");

        PosClassPrint posClassPrint = new PosClassPrint();
        posClassPrint.setFClassNo(tv_classno.getText().toString());
        posClassPrint.setFCasher(tv_casher.getText().toString());
        posClassPrint.setFBeginTime(tv_begintime.getText().toString());
        posClassPrint.setFLastTime(tv_lasttime.getText().toString());
        // Bill count text comes from getBillCount, which yields "0" when the shift has no valid
        // sales.
        posClassPrint.setFBillCount(ArithUtils.ConvertToInt(tv_billcount.getText().toString()));
        posClassPrint.setFAmount(ArithUtils.ConvertToDouble(tv_amount.getText().toString()));
        posClassPrint.setFDisAmount(ArithUtils.ConvertToDouble(tv_disamount.getText().toString()));
        posClassPrint.setFRedAmount(ArithUtils.ConvertToDouble(tv_redamount.getText().toString()));
        posClassPrint.setFAcAmount(ArithUtils.ConvertToDouble(tv_acamount.getText().toString()));
        posClassPrint.setFMemberDep(ArithUtils.ConvertToDouble(tv_memberdep.getText().toString()));
        posClassPrint.setFMemberTime(ArithUtils.ConvertToDouble(tv_membertime.getText().toString()));
        posClassPrint.setFMemberCons(ArithUtils.ConvertToDouble(tv_membercons.getText().toString()));
        PrintUtils printUtils = new PrintUtils();
        printUtils.setClassBillPrint(getResources(),posClassPrint,pospayListPos,pospayListAll);
    }
    /**
     * 交班完成
     * @param posClassRet
     */
    private void setClassOff(PosClassRet posClassRet){
        //打印
        setClassBillPrint();
        //修改交班单号
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        // Printing above happens before the update, so the printout still reflects the shift as it
        // was displayed.
        PosMasterDao posmasterDao = daoSession.getPosMasterDao();
        // Assigns the returned bill ID to every master row whose FClassID is still 0, regardless
        // of FState. This closes the open shift: those sales stop matching the FClassID 0 queries
        // used for the next shift.
        String msql = "Update " + posmasterDao.getTablename()
                + " Set " + PosMasterDao.Properties.FClassID.columnName + " = " + posClassRet.getFbillid().toString()
                + " where " + PosMasterDao.Properties.FClassID.columnName + " = 0";
        // A single UPDATE statement, so all open rows are stamped together or not at all.
        daoSession.getDatabase().execSQL(msql);
        //关闭
        defaultFinish();
    }
    /**
     * Starts PosClassTask for mClassID with mHandler as the receiver, then fills the header from
     * the local database. The cashier name comes from the current user; begin and last times come
     * from the first and last valid sale; the bill count uses the same FState 1 filter.
     */
    private void getClassData(Long mClassID){
        //获得交班单
        PosClassTask porclassTask = new PosClassTask(mClassID);
        porclassTask.setOutHandler(mHandler);
        porclassTask.execute(0L);
        tv_casher = (TextView) findViewById(R.id.id_tv_casher);
        tv_begintime = (TextView) findViewById(R.id.id_tv_begintime);
        tv_lasttime = (TextView) findViewById(R.id.id_tv_lasttime);
        tv_billcount = (TextView) findViewById(R.id.id_tv_billcount);
        //会员信息
        tv_memberdep = (TextView) findViewById(R.id.id_tv_memberdep);
        tv_membertime = (TextView) findViewById(R.id.id_tv_membertime);
        tv_membercons = (TextView) findViewById(R.id.id_tv_membercons);

        // Taken from the logged-in user, not from the shift data, so viewing a confirmed shift
        // shows the current user's name.
        tv_casher.setText(BaseApplication.getInstance().getUser_2().getFName());
        tv_begintime.setText(getBeginTime(mClassID));
        tv_lasttime.setText(getLastTime(mClassID));
        tv_billcount.setText(getBillCount(mClassID));

        // Cleared so these fields stay blank, rather than showing layout text, until the detail
        // reply arrives.
        tv_memberdep.setText("");
        tv_membertime.setText("");
        tv_membercons.setText("");

    }
    /**
     * The reply arrives at mHandler as code 9907 and is passed to showClassList.
     */
    private void getClassList(Long hPosClassID) {
        PosClassListTask porclassTask = new PosClassListTask(hPosClassID);
        porclassTask.setOutHandler(mHandler);
        porclassTask.execute();
    }
    /**
     * The caller only calls this with a non-empty list, so the first row is always present; member
     * totals are taken from that row alone. Every row with an FPayID adds a top-up row to
     * pospayListPos and merges into pospayListAll by FPayID. Example: the retail cash total is
     * 100.00 and a detail row has the same FPayID with 50; pospayListAll then shows cash 150.0,
     * while pospayListPos shows a retail row of 100.0 and a top-up row of 50.0.
     */
    private void showClassList(List<PosClassListRet> list){
        PosClassListRet posClassListRet = list.get(0);
        tv_memberdep.setText(ArithUtils.formatDoubleToStr(posClassListRet.getFAddAmount(),"#0.00"));
        tv_membertime.setText(ArithUtils.formatDoubleToStr(posClassListRet.getFAddTimeAmt(),"#0.00"));
        tv_membercons.setText("" + ArithUtils.ConvertIntToUnNull(posClassListRet.getFConTimes()));
        PosClassListRet mpayRet = null;
        int len = list.size();
        for(int i = 0;i<len ;i++){
            mpayRet = list.get(i);
            boolean lookflag = false;
            if(mpayRet.getFPayID() != null) {
                PosPay pospay0 = new PosPay();
                pospay0.setFPayID(mpayRet.getFPayID());
                // Set to 1 here, whereas retail rows and merged totals use 0.
                pospay0.setMInterID(1L);
                pospay0.setFBillOrderNo("会员充值");
                pospay0.setFAmount(ArithUtils.round(mpayRet.getFAmount(),Constants.PointAmount));
                pospay0.setFPayAmount(ArithUtils.round(mpayRet.getFAmount(),Constants.PointAmount));
                pospay0.setFPayName(mpayRet.getFName());
                pospayListPos.add(pospay0);
                int len0 = pospayListAll.size();
                // The loop has no break, so every entry in pospayListAll with a matching FPayID is
                // increased.
                for(int j = 0;j<len0;j++){
                    PosPay posPay = pospayListAll.get(j);
                    if(posPay.getFPayID().longValue() == mpayRet.getFPayID().longValue()){
                        Double dAmount = mpayRet.getFAmount();
                        lookflag = true;
                        // The merged sum adds the raw detail amount; only newly created rows are
                        // rounded to Constants.PointAmount.
                        posPay.setFAmount(dAmount+posPay.getFAmount());
                        posPay.setFPayAmount(posPay.getFAmount());
                    }
                }
                // No total exists yet for this payment type, so the detail amount becomes a new
                // total row.
                if(!lookflag) {
                    PosPay pospay = new PosPay();
                    pospay.setFPayID(mpayRet.getFPayID());
                    pospay.setMInterID(0L);
                    pospay.setFAmount(ArithUtils.round(mpayRet.getFAmount(),Constants.PointAmount));
                    pospay.setFPayAmount(ArithUtils.round(mpayRet.getFAmount(),Constants.PointAmount));
                    pospay.setFPayName(mpayRet.getFName());
                    pospayListAll.add(pospay);
                }
            }
        }
        // Both lists changed, so both adapters are told to redraw and their heights are measured
        // again from the rows now present.
        mAllAdapter.notifyDataSetChanged();
        mPayAdapter.notifyDataSetChanged();
        setListViewHeightBasedOnChildren(lv_paylistpos);
        setListViewHeightBasedOnChildren(lv_paylistall);
    }
    /**
     * Loads every valid sale (FState 1) of the shift in ascending KInterID order and returns the
     * FDate of the first one; returns an empty string when there are none.
     */
    private String getBeginTime(Long mClassID){
        String sResult="";
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        QueryBuilder<PosMaster> queryBuilder = daoSession.getPosMasterDao()
                .queryBuilder();
        queryBuilder.where(PosMasterDao.Properties.FClassID.in(mClassID),
                PosMasterDao.Properties.FState.in(1))
                .orderAsc(PosMasterDao.Properties.KInterID);
        List<PosMaster> posmasterList = queryBuilder.list();
        if(posmasterList.size() > 0){
            PosMaster posmasterRow = posmasterList.get(0);
            sResult = posmasterRow.getFDate();
        }
        return sResult;
    }
    /**
     * Same query as getBeginTime but in descending order, so the first row is the latest sale.
     */
    private String getLastTime(Long mClassID){
        String sResult="";
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        QueryBuilder<PosMaster> queryBuilder = daoSession.getPosMasterDao()
                .queryBuilder();
        queryBuilder.where(PosMasterDao.Properties.FClassID.in(mClassID),
                PosMasterDao.Properties.FState.in(1))
                .orderDesc(PosMasterDao.Properties.KInterID);
        List<PosMaster> posmasterList = queryBuilder.list();
        if(posmasterList.size() > 0){
            PosMaster posmasterRow = posmasterList.get(0);
            sResult = posmasterRow.getFDate();
        }
        return sResult;
    }
    /**
     * Counts the valid sales of the shift. Grouping by the single filtered FClassID gives at most
     * one row, and with no rows moveToFirst fails, so the default "0" is returned.
     */
    private String getBillCount(Long mClassID){
        String sResult="0";
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        PosMasterDao mposMst = daoSession.getPosMasterDao();
        String msql = "Select Count(" + PosMasterDao.Properties.KInterID.columnName + ") as FCount,"
                + PosMasterDao.Properties.FClassID.columnName + " as FClassID"
                + " From " + mposMst.getTablename()
                + " Where " + PosMasterDao.Properties.FClassID.columnName + " = " + mClassID.toString()
                + " and " + PosMasterDao.Properties.FState.columnName + " = 1"
                + " Group by " + PosMasterDao.Properties.FClassID.columnName;
        Cursor cursor = daoSession.getDatabase().rawQuery(msql, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    sResult = cursor.getString(cursor
                            .getColumnIndex("FCount"));
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return  sResult;
    }
    /**
     * Sums FAmount and FRealAmount over the shift's valid sales, sums FDisAmount from their detail
     * lines, and shows the remainder as the derived value in tv_redamount.
     */
    private void getAmount(Long mClassID){
        Double dAmount=0.0; //消费金额
        Double dDisAmount=0.0; //优惠金额
        Double dRealAmount=0.0; //实收
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        PosMasterDao mposMst = daoSession.getPosMasterDao();
        String msql = "Select Sum("+ PosMasterDao.Properties.FAmount.columnName+ ") as FAmount,"
                + "Sum("+ PosMasterDao.Properties.FRealAmount.columnName+ ") as FRealAmount,"
                + PosMasterDao.Properties.FClassID.columnName + " as FClassID"
                + " From " + mposMst.getTablename()
                + " Where " + PosMasterDao.Properties.FClassID.columnName + " = " + mClassID.toString()
                + " and " + PosMasterDao.Properties.FState.columnName + " = 1"
                + " Group by " + PosMasterDao.Properties.FClassID.columnName;
        Cursor cursor = daoSession.getDatabase().rawQuery(msql, null);
        if (cursor != null) {
            try {
                // With no matching sales there is no row, so all three values stay 0.0 and display
                // as 0.00.
                if (cursor.moveToFirst()) {
                    dAmount = cursor.getDouble(cursor
                            .getColumnIndex("FAmount"));
                    dRealAmount = cursor.getDouble(cursor
                            .getColumnIndex("FRealAmount"));
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        tv_amount = (TextView) findViewById(R.id.id_tv_amount);
        tv_disamount = (TextView) findViewById(R.id.id_tv_disamount);
        tv_redamount = (TextView) findViewById(R.id.id_tv_redamount);
        tv_acamount = (TextView) findViewById(R.id.id_tv_acamount);

        tv_amount.setText(ArithUtils.formatDoubleToStr(dAmount,"#0.00"));
        tv_acamount.setText(ArithUtils.formatDoubleToStr(dRealAmount,"#0.00"));
        //优惠金额从明细统计
        PosDetailDao mposDetail = daoSession.getPosDetailDao();
        // Detail lines are joined to masters on MInterID = KInterID, so only lines belonging to
        // valid sales of this shift are counted.
        msql = "Select Sum(a." + PosDetailDao.Properties.FDisAmount.columnName + ") as FDisAmount,"
                + "b." + PosMasterDao.Properties.FClassID.columnName + " as FClassID"
                + " From " + mposDetail.getTablename() + " as a INNER JOIN " + mposMst.getTablename() + " as b ON a."
                + PosDetailDao.Properties.MInterID.columnName +" = b." + PosMasterDao.Properties.KInterID.columnName
                + " Where b." + PosMasterDao.Properties.FClassID.columnName + " = " + mClassID.toString()
                + " and b." + PosMasterDao.Properties.FState.columnName + " = 1"
                + " Group by b." + PosMasterDao.Properties.FClassID.columnName;
        cursor = daoSession.getDatabase().rawQuery(msql, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    dDisAmount = cursor.getDouble(cursor
                            .getColumnIndex("FDisAmount"));
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        // Amount minus real amount minus discount: for example 120.00, 100.00 and 15.00 give 5.00.
        // ArithUtils.sub is used for both subtractions.
        Double dRedAmount = ArithUtils.sub(ArithUtils.sub(dAmount,dRealAmount),dDisAmount);
        tv_disamount.setText(ArithUtils.formatDoubleToStr(dDisAmount,"#0.00"));
        tv_redamount.setText(ArithUtils.formatDoubleToStr(dRedAmount,"#0.00"));
    }
    /**
     * Totals the payments per payment type over valid sales with a nonzero real amount. Each group
     * is added twice, as separate PosPay objects: one to pospayListPos and one to pospayListAll.
     * Because they are separate, merges in showClassList change only the total row, never the
     * retail row.
     */
    private void getPayListPos(Long mClassID){
        Long FPayID = 0L;
        Double FAmount = 0.0;
        String FPayName = "";
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        PosPayDao mposPay = daoSession.getPosPayDao();
        PosMasterDao mposMst = daoSession.getPosMasterDao();
        String msql = "Select Sum(a." + PosPayDao.Properties.FAmount.columnName + ") as FAmount,"
                + "b." + PosMasterDao.Properties.FClassID.columnName + " as FClassID,"
                + "a." + PosPayDao.Properties.FPayID.columnName + " as FPayID,"
                + "a." + PosPayDao.Properties.FPayName.columnName + " as FPayName "
                + " From " + mposPay.getTablename() + " as a INNER JOIN " + mposMst.getTablename() + " as b ON a."
                + PosPayDao.Properties.MInterID.columnName +" = b." + PosMasterDao.Properties.KInterID.columnName
                + " Where b." + PosMasterDao.Properties.FClassID.columnName + " = " + mClassID.toString()
                + " and b." + PosMasterDao.Properties.FState.columnName + " = 1"
                + " and b." + PosMasterDao.Properties.FRealAmount.columnName + " <> 0"
                +" Group by a." + PosPayDao.Properties.FPayID.columnName
                +",b." + PosMasterDao.Properties.FClassID.columnName
                +",a." + PosPayDao.Properties.FPayName.columnName;
        // Grouping covers FPayID, FClassID and FPayName together, so one payment ID stored under
        // two names gives two rows.
        Cursor cursor = daoSession.getDatabase().rawQuery(msql, null);
        if (cursor != null) {
            try {
                // moveToNext from the initial position visits every group; an empty result adds
                // nothing.
                while (cursor.moveToNext()) {
                    FPayID = cursor.getLong(cursor
                            .getColumnIndex("FPayID"));
                    FAmount = cursor.getDouble(cursor
                            .getColumnIndex("FAmount"));
                    FPayName = cursor.getString(cursor
                            .getColumnIndex("FPayName"));
                    PosPay pospay = new PosPay();
                    pospay.setMInterID(0L);
                    pospay.setFBillOrderNo("零售收款");
                    pospay.setFPayID(FPayID);
                    pospay.setMInterID(0L);
                    pospay.setFAmount(ArithUtils.round(FAmount,Constants.PointAmount));
                    pospay.setFPayAmount(ArithUtils.round(FAmount,Constants.PointAmount));
                    pospay.setFPayName(FPayName);
                    pospayListPos.add(pospay);

                    PosPay pospay1 = new PosPay();
                    pospay1.setFPayID(FPayID);
                    pospay1.setMInterID(0L);
                    pospay1.setFAmount(ArithUtils.round(FAmount,Constants.PointAmount));
                    pospay1.setFPayAmount(ArithUtils.round(FAmount,Constants.PointAmount));
                    pospay1.setFPayName(FPayName);
                    pospay1.setMInterID(0L);
                    pospay1.setFBillOrderNo("零售收款");
                    pospayListAll.add(pospay1);

                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
    }
    /**
     * Renders pospayListAll directly; the type column always shows 合计.
     */
    public class PosClassAllAdapter extends BaseAdapter {
        private Context context;
        public PosClassAllAdapter(Context context) {
            this.context = context;
        }
        @Override
        public int getCount() {
            return pospayListAll.size();
        }
        @Override
        public PosPay getItem(int i) {
            return pospayListAll.get(i);
        }
        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_posclasspay_list, null);
                holder = new ViewHolder();
                holder.tvPayType = (TextView) view.findViewById(R.id.id_tv_type);
                holder.tvPayName = (TextView) view.findViewById(R.id.id_tv_payname);
                holder.tvAmount = (TextView) view.findViewById(R.id.id_tv_amount);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Positions map one-to-one onto pospayListAll, and getCount keeps them within its
            // size.
            PosPay BillDetailRow = pospayListAll.get(position);
            holder.tvPayType.setText("合计");
            holder.tvPayName.setText(BillDetailRow.getFPayName());
            // The Double is concatenated to a string without "#0.00" formatting, so 150 shows as
            // "150.0".
            holder.tvAmount.setText("" + BillDetailRow.getFAmount());

            return view;
        }
        class ViewHolder{
            TextView tvPayType;
            TextView tvPayName;
            TextView tvAmount;
        }
    }

    /**
     * Renders pospayListPos; the type column shows FBillOrderNo, which holds the source label 零售收款
     * or 会员充值.
     */
    public class PosClassPayAdapter extends BaseAdapter {
        private Context context;
        public PosClassPayAdapter(Context context) {
            this.context = context;
        }
        @Override
        public int getCount() {
            return pospayListPos.size();
        }
        @Override
        public PosPay getItem(int i) {
            return pospayListPos.get(i);
        }
        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_posclasspay_list, null);
                holder = new ViewHolder();
                holder.tvPayType = (TextView) view.findViewById(R.id.id_tv_type);
                holder.tvPayName = (TextView) view.findViewById(R.id.id_tv_payname);
                holder.tvAmount = (TextView) view.findViewById(R.id.id_tv_amount);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            PosPay BillDetailRow = pospayListPos.get(position);
            holder.tvPayType.setText(BillDetailRow.getFBillOrderNo());
            holder.tvPayName.setText(BillDetailRow.getFPayName());
            holder.tvAmount.setText("" + BillDetailRow.getFAmount());

            return view;
        }
        class ViewHolder{
            TextView tvPayType;
            TextView tvPayName;
            TextView tvAmount;
        }
    }
    @Override
    public void onSubmit(View view) {

    }

    @Override
    public void back() {
        // Leaves without handing over the shift or changing any data.
        defaultFinish();
    }
    /**
     * A String event hides the loading dialog and shows it as an error; a Result event is only
     * logged.
     */
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        @Subscribe
        public void onEvent(Result result) {
            Log.d("零售收款onEvent," , "dafdsafds");
        }

        @Subscribe
        public void onEvent(String message) {
            hideLoadingDialog();
            CommonUtil.showMessage(PosSetClassActivity.this, "错误", message);
        }
    };
    /**
     * Receives replies for the displayed shift. Code 9900 carries the header, 9907 the detail
     * list, and 9901/9902 a message string shown as a toast. Each payload is parsed by fastjson
     * into a typed list, and an empty list shows an error dialog.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9900:
                    hideLoadingDialog();
                    RequestMsg infomsg = (RequestMsg)msg.obj;

                    String json = infomsg.getData().toString();
                    List<PosClassRet> list = JSON.parseArray(json, PosClassRet.class);
                    if (list.size() > 0) {
                        PosClassRet mposClass = list.get(0);
                        mPosClassID = mposClass.getFbillid();
                        tv_classno.setText(mposClass.getFbillno());
                        // The detail request needs the shift ID from the header, so it is started
                        // only here.
                        getClassList(mPosClassID);
                    }else{
                        CommonUtil.showMessage(PosSetClassActivity.this, "错误", "获取交班数据出错");
                    }
                    break;
                case 9907:
                    //交班明细
                    hideLoadingDialog();
                    RequestMsg infomsg1 = (RequestMsg)msg.obj;

                    String json1 = infomsg1.getData().toString();
                    List<PosClassListRet> list1 = JSON.parseArray(json1, PosClassListRet.class);
                    if (list1.size() > 0) {
                        showClassList(list1);
                    }else{
                        CommonUtil.showMessage(PosSetClassActivity.this, "错误", "获取交班数据出错");
                    }
                    break;
                case 9901:
                case 9902:
                    hideLoadingDialog();
                    String mstr = msg.obj.toString();
                    showShortToast(mstr);
                    break;
            }
        }

    };
    /**
     * Receives the reply to the handover request. It has no 9907 branch, because a successful
     * header reply goes straight to setClassOff.
     */
    private Handler mHandlerSet = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9900:
                    hideLoadingDialog();
                    RequestMsg infomsg = (RequestMsg)msg.obj;

                    String json = infomsg.getData().toString();
                    List<PosClassRet> list = JSON.parseArray(json, PosClassRet.class);
                    if (list.size() > 0) {
                        PosClassRet mposClass = list.get(0);
                        // Only the first returned header is used; its bill ID becomes the new
                        // FClassID of the open sales.
                        setClassOff(mposClass);
                    }else{
                        CommonUtil.showMessage(PosSetClassActivity.this, "错误", "获取交班数据出错");
                    }
                    break;
                case 9901:
                case 9902:
                    hideLoadingDialog();
                    String mstr = msg.obj.toString();
                    showShortToast(mstr);
                    break;
            }
        }

    };

}
