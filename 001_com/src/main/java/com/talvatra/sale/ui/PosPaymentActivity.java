/*
 * Takes payment for a retail bill built on the previous screen, records one or more tenders
 * against it, then saves the bill locally and either prints a receipt or submits it to the server.
 * onCreate reads the bill master, scanned lines and member from the intent extras, and the
 * outstanding amount starts as the bill's real amount. Each payment-type button sets mPaymentID
 * and the tender label, and addPosPayInfo turns the typed amount into a PosPay row while updating
 * the running totals. savePosData rewrites the master, detail and pay rows in the local database.
 * Bills with a stored-value card tender go to the server through PosOrderTask, whose reply comes
 * back through mHandler; all other bills print and close at once.
 */
package com.talvatra.sale.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.PosPaymentAdapter;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.PosDetail;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosOrderRet;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.PosDetailDao;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.dao.PosPayDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.print.PrintUtils;
import com.talvatra.sale.print.PrinterGp;
import com.talvatra.sale.print.PrinterHs;
import com.talvatra.sale.print.PrinterPd;
import com.talvatra.sale.print.PrinterSm;
import com.talvatra.sale.print.PrinterXy;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.task.PosOrderTask;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.utils.PosOrderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class PosPaymentActivity extends BaseActivity {


    /**
     * Wraps the same pospayList instance that addPosPayInfo appends to, so notifyDataSetChanged is
     * enough to show a new tender row.
     */
    private PosPaymentAdapter mPayAdapter = null;
    private ListView lv_paylist;

    /**
     * Key values taken from the custom keyboard and passed back to it on every key press to decide
     * what the pressed position writes into et_Number.
     */
    private ArrayList<Map<String, String>> valueList;
    private Long mPosMemberID = new Long(0);//是否选择会员 0:未选择 >0:会员ID

    //设置添加支付方式的变量
    private int mPaymentID = 0;//支付类型,现金 0 储值卡 2 购物券 3 银行卡 5 其它 6 支付宝 8 微信 9
    private boolean isMemberPay = false;//是否有储值卡支付
    private Double mBillAmount = 0.00;//应收金额
    /**
     * Sum of the capped amounts credited against the bill, never more than the real amount;
     * mUnPayAmount is always recomputed as FRealAmount minus this.
     */
    private Double mPayAll = 0.00;//已支付部分金额
    /**
     * Starts as the bill's real amount in onCreate. Most checks in this class return early or
     * refuse to save when this is still above zero.
     */
    private Double mUnPayAmount = 0.00;//未支付金额
    /**
     * Running total of cash tendered before capping, so a cash entry of 120 on a bill of 100 adds
     * 120 here; getRefundPay reads it to work out change.
     */
    private Double mCashPayAmt = 0.00;

    /**
     * Scanned item lines passed in by the caller; savePosData copies them into PosDetail rows and
     * uses them for member points.
     */
    private List<ScanInfo> scanList = new ArrayList<>();

    //支付信息
    private List<PosPay> pospayList = new ArrayList<>();
    /**
     * Bill header from the intent; its KInterID ties together the master, detail and pay rows
     * written in savePosData.
     */
    private PosMaster posmaster;
    private Member memberRow;
    private boolean isSendToServer = false;

    private EditText et_Number;
    private GridView gridView;
    private Button btn_cash;//现金
    private Button btn_membercard;//储值卡
    private Button btn_bankcard;//银行卡
    private Button btn_alipay;//支付宝
    private Button btn_wxpay;//微信
    private Button btn_coupon;//购物券
    private Button btn_otherpay;//其他
    private TextView tv_payname;//支付方式名称
    private TextView tv_refound;
    private TextView tv_amount;
    private TextView tv_acamount;
    private Animation enterAnim;//进入动画
    private CustomKeyboard numKeybord;
    private Animation exitAnim;//离开动画
    /**
     * Recomputes the change display after every edit of the amount box. It is attached only at the
     * end of initView, so the setText calls made during setup do not fire it, and those paths call
     * getRefundPay themselves.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            getRefundPay();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_pos_payment);
        // The extras must hold mScanList, mPosMaster and mPosMember, because posmaster is read
        // straight away with no null check.
        Bundle bundle = this.getIntent().getExtras();
        EventCenter.bindContainerAndHandler(this, mEventHandler);
        scanList = bundle.getParcelableArrayList("mScanList");
        posmaster = bundle.getParcelable("mPosMaster");
        memberRow = bundle.getParcelable("mPosMember");
        mPosMemberID = posmaster.getFMemberID();
        // The outstanding amount must be set before initView, which fills the amount box and works
        // out change from it.
        mUnPayAmount = posmaster.getFRealAmount();

        lv_paylist = (ListView) findViewById(R.id.lv_paylist);
        mPayAdapter = new PosPaymentAdapter(getActivity(), pospayList);
        lv_paylist.setAdapter(mPayAdapter);

        initView();
        initPrinter();
    }

    /**
     * Constants.printSet.PrinterType chooses which printer class to prepare. Types 2, 3 and 5 skip
     * setup when their static printer state already exists, while types 1 and 4 always run. Any
     * other value prepares nothing.
     */
    private void initPrinter() {
        switch (Constants.printSet.PrinterType){
            case 1:
                PrinterGp.getUsbDeviceList(this);
                break;
            case 2:
                if(PrinterHs.printer == null) PrinterHs.initPrinter();
                break;
            case 3:
                if(PrinterXy.ISCONNECT == false) {
                    PrinterXy.connectUSB_Xy();
                }

                break;
            case 5:
                if(UsbOperation.mPrinter == null){
                    UsbOperation.myOpertion = new UsbOperation(this, null);
                    PrinterPd.getUsbDeviceList(this);
                }
                break;
            case 4:

                Intent intent = new Intent();
                intent.setPackage("woyou.aidlservice.jiuiv5");
                intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
                // Binds the printer service by package and action, with PrinterSm.connService as
                // the connection callback. BIND_AUTO_CREATE starts the service if it is not
                // running.
                this.bindService(intent, PrinterSm.connService, Context.BIND_AUTO_CREATE);
                break;
        }
    }

    private void initView() {
        this.setTitleText("零售结算");
        setSubmit("帮助");
        enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);

        et_Number = (EditText) this.findViewById(R.id.id_txt_number);
        et_Number.setSelectAllOnFocus(true);

        numKeybord = (CustomKeyboard) findViewById(R.id.id_numkeyboard);
        // The keyboard's back area only plays the exit animation. It does not change the amount or
        // the selected payment type.
        numKeybord.getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numKeybord.startAnimation(exitAnim);
            }
        });
        valueList = numKeybord.getValueList();

        btn_cash = (Button) findViewById(R.id.btn_cash);//现金
        btn_membercard = (Button) findViewById(R.id.btn_membercard);//储值卡
        btn_bankcard = (Button) findViewById(R.id.btn_bankcard);//银行卡
        btn_alipay = (Button) findViewById(R.id.btn_alipay);//支付宝
        btn_wxpay = (Button) findViewById(R.id.btn_wxpay);//微信
        btn_coupon = (Button) findViewById(R.id.btn_coupon);//购物券
        btn_otherpay = (Button) findViewById(R.id.btn_otherpay);//其他

        gridView = numKeybord.getGridView();
        gridView.setOnItemClickListener(onItemClickListener);

        this.findViewById(R.id.btn_addpay).setOnClickListener(new BtnOnClickListener());//增加支付方式
        this.findViewById(R.id.btn_payment).setOnClickListener(new BtnOnClickListener());//收款

        btn_cash.setOnClickListener(new BtnOnClickListener());
        btn_membercard.setOnClickListener(new BtnOnClickListener());
        btn_bankcard.setOnClickListener(new BtnOnClickListener());
        btn_alipay.setOnClickListener(new BtnOnClickListener());
        btn_wxpay.setOnClickListener(new BtnOnClickListener());
        btn_coupon.setOnClickListener(new BtnOnClickListener());
        btn_otherpay.setOnClickListener(new BtnOnClickListener());

        this.findViewById(R.id.btn_num20).setOnClickListener(new BtnOnClickListener());
        this.findViewById(R.id.btn_num50).setOnClickListener(new BtnOnClickListener());
        this.findViewById(R.id.btn_num100).setOnClickListener(new BtnOnClickListener());

        this.findViewById(R.id.btn_cancelme).setOnClickListener(new BtnOnClickListener());

        tv_payname = (TextView) this.findViewById(R.id.id_tv_payname);
        tv_refound = (TextView) this.findViewById(R.id.id_tv_refound);
        tv_amount = (TextView) this.findViewById(R.id.id_tv_amount);
        tv_acamount = (TextView) this.findViewById(R.id.id_tv_acamount);
        tv_amount.setText(ArithUtils.formatDoubleToStr(posmaster.getFAmount(), "#0.00"));
        tv_acamount.setText(ArithUtils.formatDoubleToStr(posmaster.getFRealAmount(), "#0.00"));
        // Pre-fills the amount box with the full real amount, and cash is highlighted as the
        // default tender to match mPaymentID starting at 0.
        et_Number.setText(ArithUtils.ConvertToStrNotZero(posmaster.getFRealAmount()));
        btn_cash.setBackground(this.getResources().getDrawable(R.drawable.button_green1_bg));
        btn_cash.setTextColor(this.getResources().getColor(R.color.white));
        getRefundPay();

        // Runs after the cash defaults, so a member with a positive balance replaces the cash
        // preset with a stored-value card preset.
        setMemberCardPay();

        et_Number.addTextChangedListener(watcher);
        et_Number.setOnClickListener(new NumOnClickListener());
        et_Number.setOnFocusChangeListener(new NumOnFocusChangeListener());
    }

    /***
     * 选择了会员，首先默认为会员的储值卡支付
     */
    private void setMemberCardPay() {
        // A non-zero member ID means memberRow must also have come through the extras, since its
        // balance is read on the next line.
        if (mPosMemberID.longValue() == 0L) return;//没有选择会员，返回
        if (memberRow.getFAmount() <= 0) return;//储值余额不大于0 返回

        Double dMemberAmt = memberRow.getFAmount();//会员储值余额
        Double dThisPayAmount = mUnPayAmount;
        // Offers the smaller of balance and outstanding amount. For example, a balance of 30
        // against 50 outstanding puts 30 in the box, and a balance of 80 puts 50.
        if (dMemberAmt < mUnPayAmount)
            dThisPayAmount = dMemberAmt;
        et_Number.setText(ArithUtils.ConvertToStrNotZero(dThisPayAmount));
        setPayBtnState();
        mPaymentID = 2;
        tv_payname.setText("储值卡");
        btn_membercard.setBackground(getResources().getDrawable(R.drawable.button_green1_bg));
        btn_membercard.setTextColor(this.getResources().getColor(R.color.white));
        getRefundPay();
    }

    /***
     * 获取找零金额，找零大于100时给予提示
     */
    private void getRefundPay() {
        // A fully paid bill leaves the change text as it was.
        if (mUnPayAmount <= 0) return;
        tv_refound.setText("0");
        Double dRefound = Double.valueOf(0);
        Double mCashPayAmt0 = 0.00;
        // Only a cash entry counts toward change. For other types mCashPayAmt0 stays 0, so the
        // comparison below fails and the display reads 0.00.
        Double mPayAmount = ArithUtils.ConvertToDouble(et_Number.getText().toString());
        if (mPaymentID == 0) {
            Double mCashPayAmt1 = mPayAmount;
            mCashPayAmt0 = ArithUtils.add(mCashPayAmt, mCashPayAmt1);
        }

        if (mCashPayAmt0 > mUnPayAmount) {
            // This reduces to typed amount minus outstanding amount. For example, with 80
            // outstanding and no earlier cash, typing 100 gives 100 minus 80 minus 0, so 20. With
            // an earlier cash tender of 30 and 70 outstanding, typing 50 passes the test (80 > 70)
            // but gives minus 20, so the text stays 0.
            Double mRefund = ArithUtils.sub(ArithUtils.sub(mCashPayAmt0, mUnPayAmount), mCashPayAmt);
            if (mRefund > 0)
                tv_refound.setText(ArithUtils.ConvertToStrNotZero(mRefund));
            // The warning only appears for a cash entry whose change is above 100.
            if(mPaymentID == 0 && mRefund > 100)
                showShortToast("警告：找零大于100。");
        }else
            tv_refound.setText("0.00");
    }

    /***
     * 当切换支付类时，赋结果金额
     */
    private void setDefaultAmt() {
        // Fills in the outstanding amount only when the box is empty, so an amount the user
        // already typed survives a change of payment type. The select-all makes the next key press
        // replace the whole value.
        if (et_Number.getText().toString().length() == 0) {
            et_Number.setText(ArithUtils.ConvertToStrNotZero(mUnPayAmount));
        }
        int len = et_Number.getText().toString().length();
        et_Number.selectAll();
    }

    //单据收款，保存到本地，有储值卡支付时上传到服务器。
    private void savePosData() {
        if (isSendToServer) return;
        // Pressing collect with no tenders added records the current entry as a single payment of
        // the selected type.
        if (pospayList.size() == 0)
            addPosPayInfo(0,"");
        // Saving needs the outstanding amount to reach zero or below; otherwise the user is asked
        // to add more tenders and nothing is written.
        if (mUnPayAmount > 0) {
            CommonUtil.showMessage(this, "提示:", "未支付完成，请增加。");
            return;
        }

        posmaster.setFBillID(null);
        posmaster.setFDate(CommonUtil.getDateTime());//单据时间
        // Bills without a stored-value tender are marked with state 1 locally. Card bills keep the
        // incoming state until the server reply is checked in setFStateCheck.
        if(!isMemberPay)
            posmaster.setFState(1);
        // Points are computed only for a bill that has a member.
        if(posmaster.getFMemberID() > 0){
            PosOrderUtil posOrderUtil = new PosOrderUtil();
            posmaster.setFPoint(posOrderUtil.setPosPoint(posmaster.getKInterID(),posmaster.getFMemberID(),scanList));
        }

        List<PosMaster> rows_posmaster = new ArrayList<>();
        rows_posmaster.add(posmaster);
        List<PosDetail> rows_posdetail = new ArrayList<>();
        // Each scanned line becomes a new PosDetail linked to the master by KInterID. The campaign
        // ID is always written as 0.
        for (ScanInfo mRow : scanList) {
            PosDetail mPosDetailRow =  new PosDetail();
            mPosDetailRow.setFQty(mRow.getFQty());//数量
            mPosDetailRow.setFPrice(mRow.getFPrice());//单价原价
            mPosDetailRow.setFAmount(mRow.getFAmount());//商品原金额
            mPosDetailRow.setFActualPrice(mRow.getFActualPrice());//商品折后价
            mPosDetailRow.setFActualAmount(mRow.getFActualAmount());//实售金额
            mPosDetailRow.setFDiscount(mRow.getFDiscount());//折扣
            mPosDetailRow.setFDisAmount(mRow.getFDisAmount());//折扣额
            mPosDetailRow.setFReduceAmount(mRow.getFReduceAmount());//扣减的金额
            mPosDetailRow.setMInterID(posmaster.getKInterID());//主表内码
            mPosDetailRow.setFGoodsID(mRow.getFItemID());//产品主键
            mPosDetailRow.setFPOSType(mRow.getFPOSType());//单据类型
            mPosDetailRow.setFDataType(mRow.getFDataType());//数据类型
            mPosDetailRow.setFEmItemID(new Long(0));//活动ID
            rows_posdetail.add(mPosDetailRow);
        }
        List<PosPay> rows_pospay = new ArrayList<>();
        // Pay rows get their master link only here; addPosPayInfo creates them with MInterID 0.
        for (PosPay mRow : pospayList) {
            mRow.setMInterID(posmaster.getKInterID());
            rows_pospay.add(mRow);

        }
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession() ;
        PosMasterDao posmasterDao =  daoSession.getPosMasterDao();
        // Rows for this KInterID are deleted from each table before insert, so saving the same
        // bill again replaces its master, detail and pay rows instead of adding to them.
        String msql = "Delete From " + posmasterDao.getTablename() + " where " + PosMasterDao.Properties.KInterID.columnName + "=" + posmaster.getKInterID().toString();
        daoSession.getDatabase().execSQL(msql);
        posmasterDao.insertOrReplaceInTx(rows_posmaster);

        PosDetailDao posdetailDao =  daoSession.getPosDetailDao();
        msql = "Delete From " + posdetailDao.getTablename() + " where " + PosDetailDao.Properties.MInterID.columnName + "=" + posmaster.getKInterID().toString();
        daoSession.getDatabase().execSQL(msql);
        posdetailDao.insertOrReplaceInTx(rows_posdetail);

        PosPayDao pospayDao =  daoSession.getPosPayDao();
        msql = "Delete From " + pospayDao.getTablename() + " where " + PosPayDao.Properties.MInterID.columnName + "=" + posmaster.getKInterID().toString();
        daoSession.getDatabase().execSQL(msql);
        pospayDao.insertOrReplaceInTx(rows_pospay);

        // Marks the bill number as used once the local rows are written, whether or not the server
        // submission that follows succeeds.
        CommonUtil.setBillNoUse("PosMaster_FBillNo");//原单号置成已用过

        // Each list is serialized to a JSON string and then placed in a map that is serialized
        // again, so the server receives the three tables as string fields inside one JSON object,
        // together with the user ID.
        if(isMemberPay) {//有储值卡支付的交易，提交服务器
            showLoadingDialog("正在支付，请稍候...");//显示

            Gson gson = new Gson();
            String json_posmaster = gson.toJson(rows_posmaster);
            String Json_posdetail = gson.toJson(rows_posdetail);
            String Json_pospay = gson.toJson(rows_pospay);

            Map<String, Object> paramMap = new HashMap<String, Object>();
            paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
            paramMap.put("PosMaster", json_posmaster);
            paramMap.put("PosDetail", Json_posdetail);
            paramMap.put("PosPay", Json_pospay);

            String mjsondata = gson.toJson(paramMap);
            PosOrderTask posorderTask = new PosOrderTask(mjsondata, false);
            // The task reports back through mHandler, where message 9900 carries the result and
            // 9901 or 9902 carry an error. The loading dialog shown above is hidden there.
            posorderTask.setOutHandler(mHandler);
            if (!posorderTask.execute()) return;

        }else{//无储值卡支付的交易
            //打印小票
            PrintUtils printUtils = new PrintUtils();
            // The receipt is printed from the saved local bill by its KInterID, and the screen
            // then closes with that ID as its result.
            printUtils.setPosBillPrint(posmaster.getKInterID());
            setGotoBack();//返回父类
        }
    }

    private void setGotoBack() {
        // Returns the bill's KInterID under the key billid with RESULT_OK, so the caller can tell
        // a finished sale from a cancel.
        Intent dataIntent = new Intent();
        dataIntent.putExtra("billid", posmaster.getKInterID());//返回单据id给上一级
        setResult(RESULT_OK, dataIntent);
        defaultFinish();//返回上一界面
    }

    //收款，并处理支付金额。
    private void addPosPayInfo(int mPayType, String sOrderNo) {
        // Records one tender and updates the totals. payamount is what was handed over and mAmount
        // is the part credited against the bill, capped at the outstanding amount.
        Double payamount = Double.valueOf(0);//支付金额
        Double mAmount = Double.valueOf(0);//能冲减的金额

        Log.d("移动支付:",Constants.sysPara.paraRow.getFMobilePayType().toString());

        // Type 8 is used only after a completed mobile payment and credits the whole outstanding
        // amount in one row. It ignores the amount box and sets the outstanding amount straight to
        // zero.
        if(mPayType == 8) {//移动支付已完成，冲减全部未支付金额
            payamount = mUnPayAmount;
            mAmount = mUnPayAmount;
            mUnPayAmount = 0.00;
        }else {//添加支付方式和收款金额
            // When mobile payment is enabled in the system parameters, adding a tender of type 8
            // or 9 opens the mobile payment screen and records nothing here. The row is added
            // later from onActivityResult.
            if((mPaymentID == 8 || mPaymentID == 9) && Constants.sysPara.paraRow.getFMobilePayType()>0){//选支付宝或微信
                setMobilePay();//调启移动钱包支付
                return;
            }

            if (mUnPayAmount <= 0 && mUnPayAmount < posmaster.getFRealAmount()) {
                CommonUtil.showMessage(this, "提示", "支付金额不能大于实收金额。");
                return;
            }

            String sPayAmount = et_Number.getText().toString();//支付金额
            if(sPayAmount.isEmpty()) return;
            // Amounts longer than 10 characters are refused before they are parsed.
            if(sPayAmount.length() > 10) {
                CommonUtil.showMessage(this, "提示", "输入的支付金额数值超出可授权范围。");
                return;
            }
            // The typed value is rounded to 4 decimal places before it updates any total.
            payamount = ArithUtils.round(ArithUtils.ConvertToDouble(sPayAmount), 4);//支付金额
            mAmount = payamount;//能冲减的金额
            // Cash adds the full tendered amount to mCashPayAmt, not the capped amount. A
            // stored-value tender sets isMemberPay, which later sends the bill to the server.
            if (mPaymentID == 0)
                mCashPayAmt = ArithUtils.add(mCashPayAmt, payamount);
            if (mPaymentID == 2)
                isMemberPay = true;//有会员支付

            // Example: with 100 real and 100 outstanding, a tender of 120 credits 100, so mPayAll
            // becomes 100 and the outstanding amount becomes 0.
            if (payamount > mUnPayAmount)
                mAmount = mUnPayAmount;
            mPayAll = ArithUtils.add(mPayAll, mAmount);//已支付部分金额

            mUnPayAmount = ArithUtils.sub(posmaster.getFRealAmount(), mPayAll);//待支付款 = 实收金额-已支付金额
        }

        Log.d("零售支付,", "mCashPayAmt:" + mCashPayAmt + ",");

        // The pay row stores the type ID, the credited amount as FAmount and the tendered amount
        // as FPayAmount. The master link is filled in later by savePosData.
        PosPay pospay = new PosPay();
        pospay.setFPayID(new Long(mPaymentID));
        pospay.setMInterID(new Long(0));
        pospay.setFAmount(mAmount);//应冲销金额
        pospay.setFPayAmount(payamount);//支付金额
        // The tender name comes from the label text, so callers must set tv_payname to match
        // mPaymentID before calling this.
        pospay.setFPayName(tv_payname.getText().toString());//支付方式名称
        pospay.setFBillOrderNo(sOrderNo);//移动支付订单号
        pospayList.add(pospay);
        mPayAdapter.notifyDataSetChanged();

        // After each tender the entry resets to cash with the outstanding amount pre-filled, ready
        // for the next tender.
        et_Number.setText("");
        mPaymentID = 0;
        tv_payname.setText("现金");
        setDefaultAmt();
        // Only a completed mobile payment saves the bill automatically; other tenders wait for the
        // collect button.
        if (mUnPayAmount <= 0 && mPayType == 8) {
            savePosData();//保存单据
        }
    }

    /***
     * 校验服务器返回的单据状态，成功则返回父类关闭
     */
    private void setFStateCheck(PosOrderRet posorderRow) {
        // A task with an empty payload is created only to run its state check on the server reply.
        // On success the screen closes with the bill ID; otherwise a toast reports that the bill
        // does not exist.
        PosOrderTask posOrderTask = new PosOrderTask("",false);
        if(posOrderTask.setFStateCheck(posorderRow))
            setGotoBack();//返回父类
        else
            Toast.makeText(getActivity(), "单据不存在", Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets every payment button to the unselected look. Each selection calls this first and then
     * highlights its own button.
     */
    private void setPayBtnState() {
        btn_cash.setBackground(this.getResources().getDrawable(R.drawable.button_white_bg));
        btn_membercard.setBackground(this.getResources().getDrawable(R.drawable.button_white_bg));
        btn_bankcard.setBackground(this.getResources().getDrawable(R.drawable.button_white_bg));
        btn_alipay.setBackground(this.getResources().getDrawable(R.drawable.button_white_bg));
        btn_wxpay.setBackground(this.getResources().getDrawable(R.drawable.button_white_bg));
        btn_coupon.setBackground(this.getResources().getDrawable(R.drawable.button_white_bg));
        btn_otherpay.setBackground(this.getResources().getDrawable(R.drawable.button_white_bg));
        btn_cash.setTextColor(this.getResources().getColor(R.color.text_color1));
        btn_membercard.setTextColor(this.getResources().getColor(R.color.text_color1));
        btn_bankcard.setTextColor(this.getResources().getColor(R.color.text_color1));
        btn_alipay.setTextColor(this.getResources().getColor(R.color.text_color1));
        btn_wxpay.setTextColor(this.getResources().getColor(R.color.text_color1));
        btn_coupon.setTextColor(this.getResources().getColor(R.color.text_color1));
        btn_otherpay.setTextColor(this.getResources().getColor(R.color.text_color1));
    }

    private void setMobilePay() {
        // Puts the outstanding amount in the box and passes it, with the bill number, to the
        // mobile payment screen. Request code 3008 is matched in onActivityResult.
        getRefundPay();
        et_Number.setText(ArithUtils.ConvertToStrNotZero(mUnPayAmount));
        Bundle bundle = new Bundle();
        bundle.putDouble("mAmount",mUnPayAmount);
        bundle.putString("mBillNo",posmaster.getFBillNo());
        this.gotoActivityForResult(PosMobilePayActivity.class, bundle, 3008);//跳入移动钱包支付
    }

    @Override
    public void back() {
        // Closes without calling setResult, so the caller gets the platform's default cancelled
        // result and no bill ID.
        defaultFinish();
    }

    public void setCancel() {
        defaultFinish();
    }

    @Override
    public void onSubmit(View view) {
        // The title-bar submit button was labelled as help in initView, so submitting here shows
        // usage instructions and does not take payment.
        String msg = "1、选择支付方式，再输入支付金额，然后确认收款，按增加按钮可进行多种付款方式；";
        msg +="\n2、选择微信或支付宝，在输入框直接扫描支付码进行收款。";
        msg +="\n3、如果支付方式选错或金额输入错，可按取消或返回，再重新结算。";
        msg +="\n4、如果有移动支付和其它付款方式组合，先添加其它付款方式，最后选择微信或支付宝。";
        CommonUtil.showContent(this, "帮助", msg);
    }
    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Receives the PosOrderTask results for bills sent to the server. It runs on the thread whose
     * looper created the activity, so it can update the UI directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what ) {
                case 9900://服务器返回结果
                    hideLoadingDialog();
                    RequestMsg infomsg = (RequestMsg) msg.obj;
                    // The reply data is parsed as a list of PosOrderRet, and only the first entry
                    // is used.
                    String json = infomsg.getData().toString();
                    List<PosOrderRet> list = JSON.parseArray(json, PosOrderRet.class);
                    Log.d("零售提交,", "pay:" + list.size() + "," + json);
                    if(list.size()>0) {
                        PosOrderRet mPosRet = list.get(0);
                        Long fcbillid = mPosRet.getFcbillid();
                        Long fbillid = mPosRet.getFbillid();
                        String fmessage = mPosRet.getFmessage();
                        // A zero in either returned ID means the server did not accept the bill.
                        // Its message is shown, and the screen stays open with nothing printed.
                        if(fcbillid == 0 || fbillid == 0){//服务器返回单据ID为0，说明有异常，做相应处理。
                            CommonUtil.showMessage(PosPaymentActivity.this, "提示", fmessage);
                            return;
                        }

                        // The receipt is printed by the server's fcbillid after the state check,
                        // whatever the check's outcome.
                        setFStateCheck(mPosRet);
                        //打印小票
                        PrintUtils printUtils = new PrintUtils();
                        printUtils.setPosBillPrint(fcbillid);
                    }else
                        CommonUtil.showMessage(PosPaymentActivity.this,"提示",json);
                    break;
                case 9901:
                // Both error codes hide the loading dialog and show the message object's text.
                case 9902://出错返回
                    hideLoadingDialog();
                    String mstr = msg.obj.toString();
                    CommonUtil.showMessage(PosPaymentActivity.this,"错误",mstr);
                    break;

            }
        }
    };
    /**
     * Event-bus handler bound in onCreate. String events are treated as errors and close the
     * loading dialog, while Result events are only logged.
     */
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        @Subscribe
        public void onEvent(Result result) {
            Log.d("零售收款onEvent,", "dafdsafds");
        }
        @Subscribe
        public void onEvent(String error) {
            hideLoadingDialog();
            CommonUtil.showMessage(PosPaymentActivity.this, "错误", error);
            Log.d("零售收款error,", error);
        }
    };
    /**
     * 数字键盘监听器
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Hands the pressed key position to the keyboard helper, which edits et_Number; the
            // watcher then updates the change display.
            CustomKeyboard.OnNumKeyItemClick(et_Number, position, valueList);
        }
    };

    /**
     * 数字编辑框-点击事件
     */
    private class NumOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }

    /**
     * 数字编辑框-获取焦点事件
     */
    private class NumOnFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean b) {
        }
    }
    private class BtnOnClickListener implements View.OnClickListener {

        public void onClick(View view) {

            // Dispatches every button in the screen by view ID. Payment-type buttons only change
            // the selected tender and the entry; nothing is recorded until add or collect is
            // pressed.
            switch (view.getId()) {
                case R.id.btn_cancelme://取消
                    setCancel();
                    break;

                case R.id.btn_addpay://增加支付方式
                    addPosPayInfo(0,"");
                    break;

                case R.id.btn_payment://收款
                    savePosData();
                    break;

                case R.id.btn_cash://现金
                    setPayBtnState();
                    mPaymentID = 0;
                    tv_payname.setText("现金");
                    btn_cash.setBackground(getResources().getDrawable(R.drawable.button_green1_bg));
                    btn_cash.setTextColor(PosPaymentActivity.this.getResources().getColor(R.color.white));
                    // Selecting cash fills the box with the real amount from tv_acamount, not the
                    // outstanding amount, so after partial tenders the change reflects the
                    // difference.
                    et_Number.setText(tv_acamount.getText());
                    setDefaultAmt();
                    getRefundPay();
                    break;

                case R.id.btn_membercard://储值卡
                    // A stored-value tender needs a member, so with no member selected the current
                    // selection is left unchanged.
                    if(mPosMemberID.longValue() == 0L){//没有选择会员，报错
                        CommonUtil.showMessage(PosPaymentActivity.this, "提示", "没有选择会员，不能选择储值卡付款方式。");
                        return;
                    }
                    setPayBtnState();
                    mPaymentID = 2;
                    tv_payname.setText("储值卡");
                    btn_membercard.setBackground(getResources().getDrawable(R.drawable.button_green1_bg));
                    btn_membercard.setTextColor(PosPaymentActivity.this.getResources().getColor(R.color.white));
                    setDefaultAmt();
                    getRefundPay();
                    break;

                case R.id.btn_bankcard://银行卡
                    setPayBtnState();
                    mPaymentID = 5;
                    tv_payname.setText("银行卡");
                    btn_bankcard.setBackground(getResources().getDrawable(R.drawable.button_green1_bg));
                    btn_bankcard.setTextColor(PosPaymentActivity.this.getResources().getColor(R.color.white));
                    setDefaultAmt();
                    getRefundPay();
                    break;

                case R.id.btn_alipay://支付宝
                    setPayBtnState();
                    mPaymentID = 8;
                    tv_payname.setText("支付宝");
                    btn_alipay.setBackground(getResources().getDrawable(R.drawable.button_green1_bg));
                    btn_alipay.setTextColor(PosPaymentActivity.this.getResources().getColor(R.color.white));
                    // With mobile payment enabled, choosing this type opens the mobile payment
                    // screen at once. Otherwise it is entered and added by hand like any other
                    // tender.
                    if(Constants.sysPara.paraRow.getFMobilePayType()>0){//调启移动钱包支付
                        setMobilePay();
                    }
                    break;

                case R.id.btn_wxpay://微信
                    setPayBtnState();
                    mPaymentID = 9;
                    tv_payname.setText("微信");
                    btn_wxpay.setBackground(getResources().getDrawable(R.drawable.button_green1_bg));
                    btn_wxpay.setTextColor(PosPaymentActivity.this.getResources().getColor(R.color.white));
                    if(Constants.sysPara.paraRow.getFMobilePayType()>0){//调启移动钱包支付
                        setMobilePay();
                    }
                    break;

                case R.id.btn_coupon://购物券
                    setPayBtnState();
                    mPaymentID = 3;
                    tv_payname.setText("购物券");
                    btn_coupon.setBackground(getResources().getDrawable(R.drawable.button_green1_bg));
                    btn_coupon.setTextColor(PosPaymentActivity.this.getResources().getColor(R.color.white));
                    setDefaultAmt();
                    getRefundPay();
                    break;

                case R.id.btn_otherpay://其他
                    setPayBtnState();
                    mPaymentID = 6;
                    tv_payname.setText("其它");
                    btn_otherpay.setBackground(getResources().getDrawable(R.drawable.button_green1_bg));
                    btn_otherpay.setTextColor(PosPaymentActivity.this.getResources().getColor(R.color.white));
                    setDefaultAmt();
                    getRefundPay();
                    break;

                case R.id.btn_num20://20
                    et_Number.setText("20");
                    // Places the cursor after the preset text, whose length is 2 digits here and 3
                    // for the 100 preset.
                    et_Number.setSelection(2);
                    getRefundPay();
                    break;

                case R.id.btn_num50://50
                    et_Number.setText("50");
                    et_Number.setSelection(2);
                    getRefundPay();
                    break;

                case R.id.btn_num100://100
                    et_Number.setText("100");
                    et_Number.setSelection(3);
                    getRefundPay();
                    break;
                default:
                    break;
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled mobile payment, leaves the tenders
        // and totals unchanged.
        if(resultCode != RESULT_OK) return;

        if(requestCode == 3008){//移动支付返回
            String payBillNo = data.getStringExtra("payBillNo");
            // A missing mPaymentID extra defaults to 8, and the label is updated so the recorded
            // row carries the right name.
            int sPaymentID = data.getIntExtra("mPaymentID",8);
            if(sPaymentID == 8) {
                mPaymentID = sPaymentID;
                tv_payname.setText("支付宝");
            }
            if(sPaymentID == 9){
                mPaymentID = sPaymentID;
                tv_payname.setText("微信");
            }
            // An empty order number records nothing. Otherwise the outstanding amount is paid as a
            // mobile tender, and because it then reaches zero the bill is saved at once.
            if(!payBillNo.isEmpty())
                addPosPayInfo(8,payBillNo);
        }
    }
}
