/*
 * Runs the screen for topping up a member's count card: it shows the member passed in the
 * launching intent, loads the available card items, offers a fixed set of payment methods and
 * submits one deposit request. onCreate reads the extras, builds the views, asks BillOrderTask for
 * a bill id and number (answered as message 9900 on mHandler) and connects the configured printer.
 * Card items arrive as events on mEventHandler, and choosing one copies its name, amount and
 * counts into text views, which later supply the values for submission and printing.
 * selMemberDeposit checks the selections and may first open mobile payment (request 3008) or goods
 * selection (request 2008); only then does selMemberDepositTo send the request. Its reply, message
 * 9988, prints a receipt and returns RESULT_OK with the member.
 */
package com.talvatra.sale.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.MemberTimeAdapter;
import com.talvatra.sale.adapter.PaymentListAdapter;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.BillOrderRet;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.MemberDepPrint;
import com.talvatra.sale.bean.MemberDepRet;
import com.talvatra.sale.bean.MemberTime;
import com.talvatra.sale.bean.MemberTimeGoods;
import com.talvatra.sale.bean.Payment;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.print.PrintUtils;
import com.talvatra.sale.print.PrinterGp;
import com.talvatra.sale.print.PrinterHs;
import com.talvatra.sale.print.PrinterPd;
import com.talvatra.sale.print.PrinterSm;
import com.talvatra.sale.print.PrinterXy;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.task.BillOrderTask;
import com.talvatra.sale.task.MemberDepTask;
import com.talvatra.sale.task.MemberTimeTask;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.utils.PosOrderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MemberDepTimeActivity extends BaseActivity {
    /**
     * Member id from the intent; 0 blocks submission, and a successful reply is acted on only when
     * its member id equals this one.
     */
    private Long mPosMemberID = 0L;
    /**
     * Stays 0 until an employee is picked through request 2007; sent as FEmplID.
     */
    private Long mPosEmployeeID = 0L;
    /**
     * Id of the chosen card item; 0 means none, which selMemberDeposit rejects. It is always set
     * together with memberTime.
     */
    private Long mMemberTimeID = 0L;
    /**
     * Filled from the 9900 reply and sent as FBillID.
     */
    private Long mOrderBillID = 0L;
    /**
     * Id of a local POS bill written only on the goods path; when it is above 0, a successful
     * deposit calls setFStateCheck on it.
     */
    private Long mPosBillID = 0L;
    /**
     * Bill number from the 9900 reply, printed on the receipt and passed to the mobile pay screen.
     */
    private String mOrderBillNo = "";
    private Member memberRow;
    private PaymentListAdapter mAdapter = null;
    private List<Payment> payList = new ArrayList<>();
    /**
     * Chosen payment id; it changes only through a payment tap or a 3008 result. Ids 8 and 9 route
     * through mobile payment.
     */
    private Long mPaymentID = 0L;
    private String mPaymentName = "现金";
    private String mPayOrderNo = "";     //移动支付订单号
    /**
     * Backs mTimeAdapter; filled by the event handler, or replaced by the single item returned
     * from request 2006.
     */
    private List<MemberTime> memberTimeList = new ArrayList<>();
    /**
     * Chosen card item, null until a selection; selMemberDeposit reads its goods count and send
     * type.
     */
    private MemberTime memberTime;
    private MemberTimeAdapter mTimeAdapter = null;
    private GridView lv_payment;
    private ListView lv_MemberTime;
    private TextView tv_cardno, tv_timename, tv_acamount, tv_timeqty, tv_giveqty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_deptime);
        // Bound before initView starts MemberTimeTask, because the task's item list and error text
        // are delivered to mEventHandler.
        EventCenter.bindContainerAndHandler(this, mEventHandler);
        // The launching intent must carry extras holding both the member id and the parcelable
        // member; setMemberInfo and the results dereference memberRow.
        mPosMemberID = getIntent().getExtras().getLong("mPosMemberID");
        memberRow = getIntent().getExtras().getParcelable("mPosMember");
        // Views must exist before any task reply can reach mHandler or mEventHandler.
        initView();
        getOrderBill();
        initPrinter();
    }

    /**
     * Connects the printer chosen by Constants.printSet.PrinterType. Types 2, 3 and 5 skip the
     * work if already connected (for example, type 3 with ISCONNECT true does nothing). Type 4
     * binds the service on every call, and unknown types do nothing.
     */
    private void initPrinter() {
        //按打印机类型连接外置打印机
        switch (Constants.printSet.PrinterType) {
            case 1:
                PrinterGp.getUsbDeviceList(this);
                break;
            case 2:
                if (PrinterHs.printer == null) {
                    PrinterHs.initPrinter();
                }
                break;
            case 3:
                if (!PrinterXy.ISCONNECT) {
                    PrinterXy.connectUSB_Xy();
                }
                break;
            case 4:
                Intent intent = new Intent();
                intent.setPackage("woyou.aidlservice.jiuiv5");
                intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
                bindService(intent, PrinterSm.connService, Context.BIND_AUTO_CREATE);
                break;
            case 5:
                if (UsbOperation.mPrinter == null) {
                    UsbOperation.myOpertion = new UsbOperation(this, null);
                    PrinterPd.getUsbDeviceList(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Order matters: setMemberInfo assigns tv_cardno, which setPrint reads later, and the item
     * list is requested only after its adapter is attached.
     */
    private void initView() {
        setTitleText("会员次卡充值");
        //设置顶部标题栏右侧按钮。
        if (Constants.sysPara.Screen_Type == 1) {
            setSubmit("充次卡");
        } else {
            setSubmit("");
        }
        //获取员工信息
        findViewById(R.id.btn_employee).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_deposit).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_seltime).setOnClickListener(new BtnOnClickListener());
        lv_payment = (GridView) findViewById(R.id.lv_payment);
        mAdapter = new PaymentListAdapter(this, payList);
        lv_payment.setAdapter(mAdapter);
        lv_payment.setOnItemClickListener(onPayItemClickListener);

        tv_timename = (TextView) findViewById(R.id.tv_timename);
        tv_acamount = (TextView) findViewById(R.id.id_tv_acamount);
        tv_timeqty = (TextView) findViewById(R.id.id_tv_timeqty);
        tv_giveqty = (TextView) findViewById(R.id.id_tv_giveqty);

        lv_MemberTime = (ListView) findViewById(R.id.id_lv_membertime);
        mTimeAdapter = new MemberTimeAdapter(getActivity(), memberTimeList);
        lv_MemberTime.setAdapter(mTimeAdapter);
        lv_MemberTime.setOnItemClickListener(onMyItemClickListener);
        //设置数据
        getPaymentList();
        setMemberInfo();
        getMemberTimeList();

    }

    /**
     * Builds the receipt from the displayed text views, so it matches what selMemberDepositTo
     * sent. For example, "120.00" gives 120.0 as both deposit and paid amount, with the gift
     * amount fixed at 0. The balance amount and quantity come from the server reply.
     */
    private void setPrint(MemberDepRet memberDepRet) {
        showShortToast("正在打印...");
        MemberDepPrint memberDepPrint = new MemberDepPrint();
        memberDepPrint.setFBillNo(mOrderBillNo);
        memberDepPrint.setFCardNo(tv_cardno.getText().toString());
        String samount = tv_acamount.getText().toString();
        Double amount = ArithUtils.ConvertToDouble(samount);
        Double dTimeQty = ArithUtils.ConvertToDouble(tv_timeqty.getText().toString());
        Double dGiveQty = ArithUtils.ConvertToDouble(tv_giveqty.getText().toString());

        memberDepPrint.setFTimeName(tv_timename.getText().toString());
        memberDepPrint.setFDepAmount(amount);
        memberDepPrint.setFPayAmount(amount);
        memberDepPrint.setFGiveAmt(0.00);
        memberDepPrint.setFTimeQty(dTimeQty);
        memberDepPrint.setFGiveQty(dGiveQty);
        memberDepPrint.setFAmount(memberDepRet.getFamount());
        memberDepPrint.setFQty(memberDepRet.getFqty());

        memberDepPrint.setFPayName(mPaymentName);
        // Overwrites the card number set from tv_cardno with the member's own number.
        memberDepPrint.setFCardNo(memberRow.getFNumber());

        PrintUtils printUtils = new PrintUtils();
        printUtils.setMemberDepTimePrint(memberDepPrint);
    }

    //加载次卡项目列表
    public void getMemberTimeList() {
        memberTimeList.clear();
        showLoadingDialog("正在加载，请稍候...");
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FPageIndex", 0);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FObjectID", 0);
        paramMap.put("FNumber", "");
        paramMap.put("FDataType", 1);
        paramMap.put("FEntryID", 0);
        String mDataJson = gson.toJson(paramMap);
        MemberTimeTask memberTimeTask = new MemberTimeTask(mDataJson);
        memberTimeTask.execute();
    }

    /**
     * One shared click handler routes the three buttons by view id.
     */
    private class BtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_deposit:
                    selMemberDeposit(false);
                    break;
                case R.id.btn_employee:
                    //获取员工信息
                    gotoActivityForResult(EmployeeSelActivity.class, null, 2007);
                    break;
                case R.id.btn_seltime:
                    gotoActivityForResult(MemberTimeSelActivity.class, null, 2006);
                    break;
            }
        }
    }

    /**
     * A row tap highlights the row and copies its values into the text views used for submission.
     */
    AdapterView.OnItemClickListener onMyItemClickListener = new AdapterView.OnItemClickListener() {
        // 选择项目时 显示结果
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mTimeAdapter.setIndex(position);
            getMemberTimeInfo(position);
        }
    };

    AdapterView.OnItemClickListener onPayItemClickListener = new AdapterView.OnItemClickListener() {// 选择支付方式
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            mAdapter.setIndex(position);
            Payment mPayment = (Payment) payList.get(position);
            mPaymentID = mPayment.getFItemID();
            mPaymentName = mPayment.getFName();
            // The Alipay and WeChat items, ids 8 and 9, open mobile payment at once; setMobilePay
            // refuses an amount of 0 or less.
            if (mPaymentID == 8 || mPaymentID == 9) {
                setMobilePay();
            }
        }
    };

    /**
     * Formats the amount with "#0.00" (50 becomes "50.00"), shows the item's count as text and
     * resets the given quantity to "0".
     */
    private void getMemberTimeInfo(int position) {
        memberTime = memberTimeList.get(position);
        mMemberTimeID = memberTime.getFItemID();
        //显示已选择的次卡信息
        tv_timename.setText(memberTime.getFName());
        tv_acamount.setText(ArithUtils.formatDoubleToStr(memberTime.getFAmount(), "#0.00"));
        tv_timeqty.setText("" + memberTime.getFTime());
        tv_giveqty.setText("0");
    }


    /**
     * Receives replies from BillOrderTask and MemberDepTask. 9900 carries the bill, 9901 and 9902
     * carry an error text, and 9988 is the deposit result. Each case hides the loading dialog
     * first.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String mstr;
            switch (msg.what) {
                case 9900:
                    //获取订单号成功
                    hideLoadingDialog();
                    RequestMsg infomsg = (RequestMsg) msg.obj;
                    // The reply's data is assumed to be non-null JSON array text.
                    String json = infomsg.getData().toString();
                    //把JSON数据转换成对象。
                    List<BillOrderRet> list = JSON.parseArray(json, BillOrderRet.class);
                    Log.i("会员充值:", list.size() + "");
                    // Only the first row is used. With no rows there is no bill number, so the
                    // screen closes after the message.
                    if (list.size() > 0) {
                        BillOrderRet mposClass = list.get(0);
                        mOrderBillID = mposClass.getFbillid();
                        mOrderBillNo = mposClass.getFbillno();
                        Log.i("会员充值:", mOrderBillNo);
                    } else {
                        CommonUtil.showMessage(MemberDepTimeActivity.this, "错误", "获取订单数据出错");
                        defaultFinish();
                    }
                    break;
                case 9901:
                case 9902:
                    //请求出错
                    hideLoadingDialog();
                    mstr = msg.obj.toString();
                    CommonUtil.showMessage(MemberDepTimeActivity.this, "错误:", mstr);
                    break;
                case 9988:
                    //次卡充值成功
                    hideLoadingDialog();
                    RequestMsg infomsg9 = (RequestMsg) msg.obj;
                    String json9 = infomsg9.getData().toString();
                    //把JSON数据转换成对象。
                    List<MemberDepRet> list9 = JSON.parseArray(json9, MemberDepRet.class);
                    if (list9.size() > 0) {
                        MemberDepRet memberDepRet = list9.get(0);
                        Long mMemberID = memberDepRet.getFmemberid();
                        // Compared with longValue because == on two Long objects compares
                        // references. If the ids differ, nothing further happens and the screen
                        // stays open.
                        if (mMemberID.longValue() == mPosMemberID.longValue()) {
                            Log.d("会员次卡充值,", "setFStateCheck:" + String.valueOf(mPosBillID));
                            PosOrderUtil orderUtil = new PosOrderUtil();
                            // Only the goods path sets mPosBillID above 0.
                            if (mPosBillID > 0) {
                                orderUtil.setFStateCheck(mPosBillID);
                            }
                            // Printing runs before selMemberResult finishes the activity.
                            setPrint(memberDepRet);
                            selMemberResult();
                        }
                    } else {
                        CommonUtil.showMessage(MemberDepTimeActivity.this, "错误", "会员充值失败.");
                        defaultFinish();
                    }
                    break;
            }
        }
    };

    /**
     * The result arrives on mHandler as 9900, or as 9901/9902 on error.
     */
    private void getOrderBill() {
        BillOrderTask billOrderTask = new BillOrderTask();
        billOrderTask.setOutHandler(mHandler);
        billOrderTask.execute();
    }

    /**
     * Parses the displayed amount; "0.00" gives 0, so it shows a toast and stops. Otherwise it
     * passes the amount and bill number, and the result returns under request code 3008.
     */
    private void setMobilePay() {
        String sPayAmount = tv_acamount.getText().toString();
        if (ArithUtils.ConvertToDouble(sPayAmount) <= 0) {
            showShortToast("没有输入充值金额，请输入");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putDouble("mAmount", ArithUtils.ConvertToDouble(sPayAmount));
        bundle.putString("mBillNo", mOrderBillNo);
        gotoActivityForResult(PosMobilePayActivity.class, bundle, 3008);
    }

    // 初始化支付方式
    private void getPaymentList() {
        addPayInfo(1L, "现金");
        addPayInfo(5L, "银行卡");
        addPayInfo(8L, "支付宝");
        addPayInfo(9L, "微信");
        addPayInfo(3L, "购物券");
        addPayInfo(6L, "其它");

        mAdapter.setIndex(0);
        mAdapter.notifyDataSetChanged();
    }

    private void addPayInfo(Long mFItemID, String sFName) {
        Payment payment = new Payment();
        payment.setFItemID(mFItemID);
        payment.setFName(sFName);
        payList.add(payment);
    }

    // 显示会员信息
    private void setMemberInfo() {
        tv_cardno = (TextView) findViewById(R.id.tv_cardno);
        TextView tv_name = (TextView) findViewById(R.id.tv_name);
        TextView tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_cardno.setText(memberRow.getFNumber());
        tv_name.setText(memberRow.getFName());
        tv_phone.setText(memberRow.getFPhone());
    }

    @Override
    public void back() {
        Intent dataIntent = new Intent();
        dataIntent.putExtra("mPosMemberID", mPosMemberID);
        dataIntent.putExtra("member", memberRow);
        setResult(Activity.RESULT_CANCELED, dataIntent);
        defaultFinish();
    }

    @Override
    public void onSubmit(View v) {
        //确定充值
        selMemberDeposit(false);
    }

    /**
     * Checks run in order: member, item, mobile pay, goods. A true flag means mobile payment
     * already succeeded through 3008. For example, with payment id 9 and flag false it opens the
     * pay screen and returns; the 3008 result later calls again with true. Items with goods count
     * above 0 and send type 2 detour through the goods picker, whose result saves a POS bill
     * before depositing.
     */
    public void selMemberDeposit(boolean bMobilePayFlag) {

        if (mPosMemberID == 0) {
            showShortToast("没有选择会员，请先读卡");
            return;
        }

        if (mMemberTimeID == 0) {
            showShortToast("没有选择次卡项目，请选择。");
            return;
        }

        if (mPaymentID == 8 || mPaymentID == 9) {
            if (!bMobilePayFlag) {
                setMobilePay();
                return;
            }
        }

        if (memberTime.getFGoodCount() > 0 && memberTime.getFSendType() == 2) {
            getMemberTimeGoods(memberTime.getFGoodCount()); //选择次卡包含商品次数的商品列表。
        } else {
            selMemberDepositTo();
        }
    }


    /**
     * Reads the amount as the displayed string and both quantities as doubles. The gift amount is
     * fixed at 0 and the data type at 3. The reply arrives on mHandler as 9988.
     */
    public void selMemberDepositTo() {
        showLoadingDialog("正在充值，请稍候...");
        Double dTimeQty = ArithUtils.ConvertToDouble(tv_timeqty.getText().toString());
        Double dGiveQty = ArithUtils.ConvertToDouble(tv_giveqty.getText().toString());
        String samount = tv_acamount.getText().toString();
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FBillID", mOrderBillID);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FMemberID", mPosMemberID);
        paramMap.put("FPayID", mPaymentID);
        paramMap.put("FTimeID", mMemberTimeID);
        paramMap.put("FGoodID", 0);
        paramMap.put("FEmplID", mPosEmployeeID);
        paramMap.put("FClassID", 0);
        paramMap.put("FObjectID", 0);
        paramMap.put("FAmount", samount);
        paramMap.put("FGiveAmt", 0);
        paramMap.put("FQty", dTimeQty);
        paramMap.put("FGiveQty", dGiveQty);
        paramMap.put("FDataType", 3);
        paramMap.put("FPayOrderNo", mPayOrderNo);
        String mDataJson = gson.toJson(paramMap);
        MemberDepTask memberDeppositTask = new MemberDepTask(mDataJson);
        memberDeppositTask.setOutHandler(mHandler);
        memberDeppositTask.execute();
    }

    /**
     * Sets FParentID on the member to 0 before returning it with RESULT_OK.
     */
    public void selMemberResult() {
        Intent dataIntent = new Intent();
        memberRow.setFParentID(new Long(0));
        dataIntent.putExtra("mPosMemberID", mPosMemberID);
        dataIntent.putExtra("member", memberRow);
        setResult(Activity.RESULT_OK, dataIntent);
        defaultFinish();
    }

    /**
     * Passes the item id and its goods count to the picker; the chosen goods return under request
     * code 2008.
     */
    public void getMemberTimeGoods(int dGoodsCount) {
        Bundle bundle = new Bundle();
        bundle.putLong("mMemberTimeID", memberTime.getFItemID());
        bundle.putInt("dGoodsCount", dGoodsCount);
        gotoActivityForResult(MemberTimeGoodsActivity.class, bundle, 2008);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelled child screens change nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                String sEmployee, payBillNo;
                int sPaymentID;
                switch (requestCode) {
                    case 2006:
                        //选择次卡活动回调。
                        memberTime = (MemberTime) data.getSerializableExtra("membertime");
                        mMemberTimeID = memberTime.getFItemID();
                        //显示已选择的次卡信息
                        tv_timename.setText(memberTime.getFName());
                        // Uses ConvertToStrNotZero here, unlike the row-tap path, which formats
                        // with "#0.00".
                        tv_acamount.setText(ArithUtils.ConvertToStrNotZero(memberTime.getFAmount()));
                        tv_timeqty.setText("" + memberTime.getFTime());
                        tv_giveqty.setText("0");
                        // The list is replaced by the single picked item so that the list and the
                        // text views agree.
                        memberTimeList.clear();
                        memberTimeList.add(memberTime);
                        mTimeAdapter.notifyDataSetChanged();
                        break;
                    case 2007:
                        //选择员工回调
                        mPosEmployeeID = data.getLongExtra("mEmployeeID", 0);
                        TextView tv_employee = (TextView) findViewById(R.id.id_tv_employee);
                        sEmployee = data.getStringExtra("mEmployeeName");
                        tv_employee.setText(sEmployee);
                        Log.d("会员次卡充值2,", sEmployee);
                        break;
                    case 3008:
                        //移动支付回调
                        payBillNo = data.getStringExtra("payBillNo");
                        mPayOrderNo = payBillNo;
                        // Defaults to 8 when the extra is absent; the pay screen's reported method
                        // replaces the current one.
                        sPaymentID = data.getIntExtra("mPaymentID", 8);
                        mPaymentID = new Long(sPaymentID);
                        // An empty pay bill number means no payment was made, so the deposit is
                        // not resubmitted.
                        if (!payBillNo.isEmpty()) {
                            selMemberDeposit(true);
                        }
                        break;
                    case 2008:
                        List<MemberTimeGoods> memberTimeGoods = data.getParcelableArrayListExtra("membertimegoods");
                        Log.d("会员次卡充值,", "memberTimeGoods:" + (memberTimeGoods != null ? memberTimeGoods.size() : 0));
                        // A null list shows a toast; any non-null list, even an empty one, goes on
                        // to be saved.
                        if (memberTimeGoods != null) {
                            //转成Pos订单，写入Pos库中，成功以后提交订单
                            setPosBillData(memberTimeGoods);
                        } else {
                            showShortToast("没有选择次卡消费商品。");
                        }
                        break;
                }
        }
    }

    /**
     * savePosBillFromMt returns the new bill id. The deposit is sent only when the id is above 0;
     * otherwise only the id is logged. The id is kept so the 9988 handler can update that bill's
     * state.
     */
    private void setPosBillData(List<MemberTimeGoods> memberTimeGoods) {
        PosOrderUtil posOrderUtil = new PosOrderUtil();
        mPosBillID = posOrderUtil.savePosBillFromMt(memberTimeGoods, mPaymentID);
        if (mPosBillID > 0) {
            selMemberDepositTo();
        }
        Log.d("会员次卡充值,", "mPosBillID:" + mPosBillID);
    }

    /**
     * List events append to memberTimeList, and string events are shown as error toasts; both hide
     * the loading dialog.
     */
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        @Subscribe
        public void onEvent(ArrayList<MemberTime> list) {
            hideLoadingDialog();
            memberTimeList.addAll(list);
            mTimeAdapter.notifyDataSetChanged();
            // Auto-selects the first item so a deposit can be submitted without a tap.
            if (memberTimeList.size() > 0) {
                mTimeAdapter.setIndex(0);
                getMemberTimeInfo(0);
            }
            Log.i("会员充值onEvent:", mTimeAdapter.getCount() + "");
        }

        @Subscribe
        public void onEvent(String error) {
            hideLoadingDialog();
            showShortToast(error);
        }
    };
}
