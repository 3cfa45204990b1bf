/*
 * Recharges a member's stored-value balance at the point of sale. On creation it reads the member
 * from the intent extras, builds the keypad and payment grid, asks BillOrderTask for an order bill
 * ID and number in the background, and connects the configured receipt printer. A deposit starts
 * from the deposit button, the title-bar submit or a returned mobile payment. It posts a JSON
 * parameter map through MemberDepTask, and mHandler receives both tasks' results by message code:
 * a matching member row prints a receipt and returns RESULT_OK with the member, while an empty
 * result shows an error and closes. Alipay and WeChat selections must first go through
 * PosMobilePayActivity, so that mPayOrderNo is filled before the deposit is sent.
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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.PaymentListAdapter;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.BillOrderRet;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.MemberDepPrint;
import com.talvatra.sale.bean.MemberDepositGive;
import com.talvatra.sale.bean.MemberDepRet;
import com.talvatra.sale.bean.Payment;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.dao.MemberDepositGiveDao;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.print.PrintUtils;
import com.talvatra.sale.print.PrinterGp;
import com.talvatra.sale.print.PrinterHs;
import com.talvatra.sale.print.PrinterPd;
import com.talvatra.sale.print.PrinterSm;
import com.talvatra.sale.print.PrinterXy;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.task.BillOrderTask;
import com.talvatra.sale.task.MemberDepTask;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberDepositActivity extends BaseActivity {

    private Member memberRow;
    /**
     * The amount field that keypad presses are written into; it is null until
     * NumOnFocusChangeListener sees one of the two fields gain focus.
     */
    private EditText EditActivity;
    private EditText et_Amount;
    private EditText et_GiveAmt;
    private CustomKeyboard numKeybord;
    private GridView gridView;
    private Animation enterAnim;
    private Animation exitAnim;
    private ArrayList<Map<String, String>> valueList;
    private TextView tv_amount;
    private TextView tv_times;
    private TextView tv_cardno;
    /**
     * Zero means no member; selMemberDeposit refuses to run while it is 0, and the deposit result
     * is accepted only when its member ID equals this value.
     */
    private Long mPosMemberID = 0L;
    /**
     * Stays 0 unless an employee is picked through request 2006; sent as FEmplID.
     */
    private Long mPosEmployeeID = 0L;
    /**
     * Filled by the 9900 result of BillOrderTask; until then the ID is 0 and the number is empty,
     * yet both are still used by deposit, print and mobile pay.
     */
    private Long mOrderBillID = 0L;
    private String mOrderBillNo = "";
    private GridView lv_payment;  //支付方式
    private PaymentListAdapter mAdapter = null;  //支付方法
    private List<Payment> payList = new ArrayList<Payment>();
    /**
     * Default 0 matches the cash entry at grid index 0.
     */
    private Long mPaymentID = 0L;     //结算方式
    private String mPaymentName = "现金";
    /**
     * Cleared before each mobile payment launch, set from the 3008 result, and sent as
     * FPayOrderNo.
     */
    private String mPayOrderNo = "";    //付款订单号码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_deposit);
        // Assumes the caller always supplies extras carrying the member ID and the parcelable
        // member.
        mPosMemberID  = this.getIntent().getExtras().getLong("mPosMemberID");
        memberRow = this.getIntent().getExtras().getParcelable("mPosMember");
        // memberRow must be read before initView, because setMemberInfo inside it reads the member
        // fields.
        initView();
        getOrderBill();
        initPrinter();
    }

    private void initPrinter() {
        //连接小票打印机
        switch (Constants.printSet.PrinterType) {
            case 1://gp打印机
                PrinterGp.getUsbDeviceList(this);
                break;
            case 2://惠圣
                // The printer is a static object, so it is created only once and later visits
                // reuse the same connection.
                if (PrinterHs.printer == null) {
                    PrinterHs.initPrinter();
                }
                break;
            case 3:
                //xp打印机
                if (!PrinterXy.ISCONNECT) {
                    PrinterXy.connectUSB_Xy();
                }
                break;
            case 4:
                //商米打印机
                Intent intent = new Intent();
                intent.setPackage("woyou.aidlservice.jiuiv5");
                intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
                // Binds with BIND_AUTO_CREATE through the static PrinterSm.connService, so the
                // printer service is started if it is not running.
                this.bindService(intent, PrinterSm.connService, Context.BIND_AUTO_CREATE);
                break;
            case 5:
                // Creates the static UsbOperation only when no printer exists yet, so repeated
                // visits do not rebuild it.
                if(UsbOperation.mPrinter == null) {
                    UsbOperation.myOpertion = new UsbOperation(this, null);
                    PrinterPd.getUsbDeviceList(this);
                }
                break;
        }
    }

    private void initView() {
        setTitleText("会员充值");
        // Screen type 1 shows a title-bar submit labelled recharge, which routes to onSubmit;
        // other types blank the label and rely on btn_deposit.
        if(Constants.sysPara.Screen_Type==1) {
            setSubmit("充值");
        }else{
            setSubmit("");
        }
        enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);

        // 数字键盘相关
        et_Amount = findViewById(R.id.id_txt_amount);
        et_GiveAmt = findViewById(R.id.id_txt_giveamt);
        //设置焦点改变监听事件
        et_Amount.setOnFocusChangeListener(new NumOnFocusChangeListener());
        et_GiveAmt.setOnFocusChangeListener(new NumOnFocusChangeListener());
        et_Amount.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                setGiveAmt(ArithUtils.ConvertToDouble(s.toString()));
            }
        });

        numKeybord = findViewById(R.id.id_numkeyboard);
        numKeybord.getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only plays the exit animation; EditActivity keeps its target.
                numKeybord.startAnimation(exitAnim);
            }
        });
        valueList = numKeybord.getValueList();
        gridView = numKeybord.getGridView();
        // Keypad grid clicks are forwarded to CustomKeyboard together with whichever field
        // currently holds EditActivity.
        gridView.setOnItemClickListener(onItemClickListener);
        findViewById(R.id.btn_employee).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_deposit).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.btn_cancelme).setOnClickListener(new BtnOnClickListener());

        lv_payment =  findViewById(R.id.lv_payment);
        mAdapter = new PaymentListAdapter(this, payList);
        lv_payment.setAdapter(mAdapter);
        lv_payment.setOnItemClickListener(onPayItemClickListener);
        // Must run after mAdapter is created, because it calls setIndex and notifyDataSetChanged
        // on it.
        getPaymentList();
        // Clears both amount fields and focuses the amount field, which makes it the first keypad
        // target.
        setMemberInfo(1);
    }

    private void getOrderBill() {
        BillOrderTask billOrderTask = new BillOrderTask();
        billOrderTask.setOutHandler(mHandler);
        billOrderTask.execute();
    }

    private void setMobilePay() {
        String sPayAmount = et_Amount.getText().toString();
        // A non-positive amount blocks mobile payment, so a deposit with only a gift amount can
        // never use Alipay or WeChat.
        if(ArithUtils.ConvertToDouble(sPayAmount)<=0) {
            showShortToast("没有输入充值金额，请输入");
            return;
        }
        // Clears any order number from an earlier attempt, so a cancelled payment cannot reuse a
        // stale one.
        mPayOrderNo = "";
        Bundle bundle = new Bundle();
        bundle.putDouble("mAmount",ArithUtils.ConvertToDouble(sPayAmount));
        bundle.putString("mBillNo", mOrderBillNo);
        // Only the recharge amount is charged; the gift amount is not included. The result comes
        // back as request 3008 in onActivityResult.
        gotoActivityForResult(PosMobilePayActivity.class,bundle,3008);
    }

    //获取结算之方式
    private void getPaymentList() {
        // These item IDs are sent as FPayID; 8 and 9 are the ones that require mobile payment
        // first.
        addPayInfo(0L,"现金");
        addPayInfo(5L,"银行卡");
        addPayInfo(8L,"支付宝");
        addPayInfo(9L,"微信");
        addPayInfo(3L,"购物券");
        addPayInfo(6L,"其它");
        //设置默认选中现金
        mAdapter.setIndex(0);
        mAdapter.notifyDataSetChanged();
    }

    //加入支付方法
    private void addPayInfo(Long mFItemID,String sFName) {
        Payment payment = new Payment();
        payment.setFItemID(mFItemID);
        payment.setFName(sFName);
        payList.add(payment);
    }

    private class BtnOnClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_deposit:
                    selMemberDeposit(false);
                    break;
                case R.id.btn_employee:
                    gotoActivityForResult(EmployeeSelActivity.class,null,2006);
                    break;
                case R.id.btn_cancelme:
                    selMemberCancel();
                    break;
            }
        }

    }

    //支付方式选择
    AdapterView.OnItemClickListener onPayItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Updates the highlight and the chosen method. For 8 or 9 it launches mobile payment
            // at once, which returns early with a toast if no amount has been entered yet.
            mAdapter.setIndex(position);
            Payment mPayment = payList.get(position);
            mPaymentID = mPayment.getFItemID();
            mPaymentName = mPayment.getFName();
            if(mPaymentID==8 || mPaymentID==9) {
                setMobilePay();
            }
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // If no field has gained focus yet, EditActivity is still null when passed here.
            CustomKeyboard.OnNumKeyItemClick(EditActivity, position, valueList);
        }
    };

    private class NumOnFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only gaining focus switches the target; losing focus keeps the last one.
            if (hasFocus) {
                try {
                    switch (v.getId()) {
                        case R.id.id_txt_amount:
                            EditActivity = et_Amount;
                            break;
                        case R.id.id_txt_giveamt:
                            EditActivity = et_GiveAmt;
                            break;
                    }
                } catch (Exception e) {
                    Log.i("错误:", e.getMessage());
                }
            }
        }
    }

    /**
     * The receipt mixes the amounts typed into the fields with the new balance and count returned
     * by the server. It must run before selMemberResult closes the screen, because it reads the
     * fields.
     */
    private void setPrint(MemberDepRet memberDepRet) {
        showShortToast("正在打印...");
        MemberDepPrint memberDepPrint = new MemberDepPrint();
        memberDepPrint.setFBillNo(mOrderBillNo);
        // The card number shown in the view, set earlier by setMemberInfo.
        memberDepPrint.setFCardNo(tv_cardno.getText().toString());

        String samount = et_Amount.getText().toString();
        String sgiveamt = et_GiveAmt.getText().toString();
        Double amount = ArithUtils.ConvertToDouble(samount);
        Double giveamt = ArithUtils.ConvertToDouble(sgiveamt);
        memberDepPrint.setFDepAmount(amount);
        memberDepPrint.setFGiveAmt(giveamt);
        memberDepPrint.setFAmount(memberDepRet.getFamount());
        memberDepPrint.setFQty(memberDepRet.getFqty());

        memberDepPrint.setFPayName(mPaymentName);
        PrintUtils printUtils = new PrintUtils();
        printUtils.setMemberDepPrint(memberDepPrint);
    }


    /**
     * 按同步下来的会员充值规则（MEMBER_DEPOSIT_GIVE）填写赠送金额：取在用、在有效期内、适用于全部或
     * 本会员分类、充值额不超过本次充值的规则中充值额最大的一条；FAddingFlag 为 1 时按倍数累加赠送。
     */
    private void setGiveAmt(double amount) {
        String sDate = CommonUtil.getDate();
        List<MemberDepositGive> rules = daoSession.getMemberDepositGiveDao().queryBuilder()
                .where(MemberDepositGiveDao.Properties.FDataType.eq(1), MemberDepositGiveDao.Properties.FState.eq(1),
                        MemberDepositGiveDao.Properties.FDeleted.eq(1), MemberDepositGiveDao.Properties.FAmount.gt(0),
                        MemberDepositGiveDao.Properties.FAmount.le(amount),
                        MemberDepositGiveDao.Properties.FBeginTime.le(sDate), MemberDepositGiveDao.Properties.FEndTime.ge(sDate),
                        MemberDepositGiveDao.Properties.FClassID.in(0L, memberRow.getFClassID()))
                .orderDesc(MemberDepositGiveDao.Properties.FAmount).limit(1).list();
        if (rules.isEmpty()) {
            et_GiveAmt.setText("");
            return;
        }
        MemberDepositGive rule = rules.get(0);
        double times = rule.getFAddingFlag() == 1 ? Math.floor(amount / rule.getFAmount()) : 1;
        et_GiveAmt.setText(ArithUtils.formatDoubleToStr(ArithUtils.mul(rule.getFGiveAmt(), times), "#0.00"));
    }

    /**
     * Fills the info panel from memberRow and keeps tv_cardno, tv_amount and tv_times as fields.
     * The discount is multiplied by 100 for display, so a stored 0.9 shows as 90.
     */
    private void setMemberInfo(int mtype) {
        et_Amount.setText("");
        et_GiveAmt.setText("");
        tv_cardno = findViewById(R.id.tv_cardno);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_phone = findViewById(R.id.tv_phone);
        TextView tv_discount = findViewById(R.id.tv_discount);
        tv_amount = findViewById(R.id.tv_amount);
        tv_times = findViewById(R.id.tv_times);
        TextView tv_birthday = findViewById(R.id.tv_birthday);
        tv_cardno.setText(memberRow.getFNumber());
        tv_name.setText(memberRow.getFName());
        tv_phone.setText(memberRow.getFPhone());
        tv_discount.setText("" + ArithUtils.mul(memberRow.getFDiscount(),100));
        tv_amount.setText("" + memberRow.getFAmount());
        tv_times.setText("" + memberRow.getFQty());
        tv_birthday.setText(memberRow.getFBirthday());
        et_Amount.setFocusable(true);
        et_Amount.requestFocus();
    }

    @Override
    public void back() {
        defaultFinish();
    }

    /**
     * bMobilePayFlag is true only on the call from onActivityResult after a mobile payment has
     * returned an order number.
     */
    public void selMemberDeposit(boolean bMobilePayFlag) {
        //判断是否存在选择会员
        if(mPosMemberID==0) {
            showShortToast("没有选择会员，请先读卡");
            return;
        }
        //支付宝/微信需先完成移动支付
        if(mPaymentID==8 || mPaymentID==9) {
            // Without the flag it opens mobile payment and stops; the deposit resumes from request
            // 3008.
            if(!bMobilePayFlag) {
                setMobilePay();
                return;
            }
        }
        String samount = et_Amount.getText().toString();
        String sgiveamt = et_GiveAmt.getText().toString();
        //设置存储过程参数
        Double amount = ArithUtils.ConvertToDouble(samount);
        Double giveamt = ArithUtils.ConvertToDouble(sgiveamt);
        // Only a zero sum is rejected, so amount 0 with a gift of 10 still passes and posts a
        // gift-only deposit.
        if(ArithUtils.add(amount,giveamt)==0) {
            showShortToast("没有输入充值金额，请输入");
            return;
        }
        // The dialog is hidden when mHandler receives 9988, 9901 or 9902.
        showLoadingDialog("正在充值，请稍候...");
        //定义参数类（与存储过程匹配）
        Gson gson = new Gson();
        // Keys are matched by name to the server procedure; fields a deposit does not use are sent
        // as 0.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("FBillID",mOrderBillID);  //订单ID
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID",BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FUserID",BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FMemberID",mPosMemberID);
        paramMap.put("FPayID",mPaymentID);  //结算方式
        paramMap.put("FTimeID",0);
        paramMap.put("FGoodID",0);
        paramMap.put("FEmplID",mPosEmployeeID);
        paramMap.put("FClassID",0);
        paramMap.put("FObjectID",0);
        paramMap.put("FAmount",amount);  //充值
        paramMap.put("FGiveAmt",giveamt);  //赠送
        paramMap.put("FQty",0);  //次数
        paramMap.put("FGiveQty",0);

        paramMap.put("FDataType",1);
        paramMap.put("FPayOrderNo",mPayOrderNo);
        String mDataJson = gson.toJson(paramMap);
        MemberDepTask memberDeppositTask = new MemberDepTask(mDataJson);
        memberDeppositTask.setOutHandler(mHandler);
        memberDeppositTask.execute();
    }

    /**
     * Resets FParentID to 0 on the returned member. The balance fields on memberRow are not
     * updated from the deposit result.
     */
    public void selMemberResult() {
        Intent dataIntent = new Intent();
        memberRow.setFParentID(new Long(0));
        dataIntent.putExtra("mPosMemberID", mPosMemberID);
        dataIntent.putExtra("member", memberRow);
        setResult(RESULT_OK, dataIntent);
        defaultFinish();
    }

    /**
     * Returns the same member extras as the success path, but with RESULT_CANCELED.
     */
    public void selMemberCancel() {
        Intent dataIntent = new Intent();
        dataIntent.putExtra("mPosMemberID", mPosMemberID);
        dataIntent.putExtra("member", memberRow);
        setResult(RESULT_CANCELED, dataIntent);
        defaultFinish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK is ignored, so a cancelled mobile payment leaves mPayOrderNo
        // empty and no deposit is sent.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 2006:
                mPosEmployeeID = data.getLongExtra("mEmployeeID",0);
                TextView tv_employee = findViewById(R.id.id_tv_employee);
                tv_employee.setText(data.getStringExtra("mEmployeeName"));
                break;
            case 3008:
                //获取已经支付之订单号
                mPayOrderNo = data.getStringExtra("payBillNo");
                // Defaults to 8 when the extra is absent. The returned method replaces the grid
                // selection, so FPayID follows what the payment screen reports.
                int sPaymentID = data.getIntExtra("mPaymentID",8);
                mPaymentID = new Long(sPaymentID);
                // The deposit is sent only when an order number came back.
                if(!mPayOrderNo.isEmpty()) {
                    selMemberDeposit(true);
                }
                break;
        }
    }

    @Override
    public void onSubmit(View v) {
        selMemberDeposit(false);
    }

    /**
     * One handler serves both tasks and tells their results apart by msg.what.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9988://任务执行返回
                    hideLoadingDialog();
                    RequestMsg infomsg = (RequestMsg) msg.obj;
                    // The result data is parsed with fastjson into a list of rows.
                    String json = infomsg.getData().toString();
                    List<MemberDepRet> list = JSON.parseArray(json, MemberDepRet.class);
                    if(list.size()>0) {
                        MemberDepRet memberDepRet = list.get(0);
                        Long mMemberID = memberDepRet.getFmemberid() ;
                        // When the returned member differs from the current one, the dialog is
                        // hidden but nothing else happens and the screen stays open.
                        if(mMemberID.longValue()==mPosMemberID.longValue()) {
                            setPrint(memberDepRet);
                            selMemberResult();
                        }
                    }else {
                        // An empty result shows an error and calls defaultFinish without setting a
                        // result.
                        CommonUtil.showMessage(MemberDepositActivity.this,"错误","会员充值失败.");
                        defaultFinish();
                    }
                    break;
                case 9900:
                    hideLoadingDialog();
                    RequestMsg billmsg = (RequestMsg) msg.obj;
                    String jsonbill = billmsg.getData().toString();
                    List<BillOrderRet> listbill = JSON.parseArray(jsonbill, BillOrderRet.class);
                    Log.i("会员充值:",""+listbill.size());
                    if(listbill.size()>0) {
                        // Only the first row supplies the bill ID and number used by later
                        // deposits.
                        BillOrderRet mposClass = listbill.get(0);
                        mOrderBillID = mposClass.getFbillid();
                        mOrderBillNo = mposClass.getFbillno();
                        Log.i("会员充值:",mOrderBillNo);
                    }else {
                        // Without an order bill no deposit can be tied to it, so the screen is
                        // closed.
                        CommonUtil.showMessage(MemberDepositActivity.this,"错误","获取订单数据出错");
                        defaultFinish();
                    }
                    break;
                case 9901:
                case 9902:
                    hideLoadingDialog();
                    // Failure codes carry message text in obj, which is shown as is; the screen
                    // stays open so the action can be tried again.
                    String mstr = msg.obj.toString();
                    CommonUtil.showMessage(MemberDepositActivity.this,"错误:",mstr);
                    break;
            }
        }
    };

}
