/*
 * Takes a finished sale from the launching intent and charges its real amount through the
 * PayByQrcode SDK, using a payment code typed or scanned into a text field. On success it stores
 * the sale locally and then prints it or sends it to the server. XJL_pay sends the request on a
 * worker thread and handles the reply on the main thread through mHandler. A pending reply starts
 * startTimer, which polls the status until success or a one-minute deadline. savePosData rewrites
 * the sale's rows and either returns the bill id to the caller or posts the sale through
 * PosOrderTask, whose results come back to mHandler.
 */
package com.talvatra.sale.self;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormetia.xjl.sdk.client.PayByQrcode;
import com.dormetia.xjl.sdk.client.entity.GoodDetail;
import com.dormetia.xjl.sdk.client.entity.PayByQrcodeRequest;
import com.dormetia.xjl.sdk.client.entity.PayByQrcodeResponse;
import com.dormetia.xjl.sdk.client.entity.PayCheckRequest;
import com.dormetia.xjl.sdk.client.entity.PayCheckResponse;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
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
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.print.PrintUtils;
import com.talvatra.sale.print.PrinterGp;
import com.talvatra.sale.print.PrinterHs;
import com.talvatra.sale.print.PrinterPd;
import com.talvatra.sale.print.PrinterSm;
import com.talvatra.sale.print.PrinterXy;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.task.PosOrderTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.utils.PosOrderUtil;
import com.talvatra.sale.widget.CustomProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

/*
 *  结算支付
 */
public class SelfPaymentActivity extends Activity {


    private TextView tv_massge;             //提示
    private EditText et_Number;              //输入的号码
    private TextView tv_amount;             //应收额
    /**
     * Amount actually charged, taken from FRealAmount; it feeds the pay request, the goods line
     * and the PosPay row.
     */
    private Double paymoney;

    private Long mPosMemberID = new Long(0);            //会员卡号
    private PosMaster posmaster;                        //零售信息
    /**
     * Payment id written into the PosPay row; getPaymentID may overwrite it from the code prefix,
     * and it keeps its last value for any other prefix.
     */
    private int mPaymentID = 8;      //扫码支付方式

    protected CustomProgressDialog dialog;      //支付进度框
    private boolean isMemberPay = false;

    private List<ScanInfo> scanList = new ArrayList<>();
    private Member memberRow;
    /**
     * Holds at most one PosPay, created on the first pay attempt and reused by every later attempt
     * on this screen.
     */
    private List<PosPay> pospayList = new ArrayList<>();
    private boolean isSendToServer = false;

    private ArrayList<Map<String, String>>  valueList;
    /**
     * Gateway order number built once in onCreate, so every pay attempt and every status check
     * from this screen sends the same value.
     */
    private String orderNo;
    //轮询支付

    private Timer timer;

    /**
     * Set to false once a code passes the checks in XJL_pay, and back to true when the attempt
     * ends in success, failure or an exception.
     */
    private boolean isFinish = true;

    private boolean ispaying = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_payment);

        /*
         * 初始化值
         */
        Bundle bundle = getIntent().getExtras();
        scanList = bundle.getParcelableArrayList("mScanList");
        // posmaster must be present, because its member id, amount and bill number are read at
        // once below.
        posmaster = bundle.getParcelable("mPosMaster");
        memberRow = bundle.getParcelable("mPosMember");

        mPosMemberID = posmaster.getFMemberID();

        // 加载中,开始...
        dialog = new CustomProgressDialog(this, R.style.CustomProgressDialog).setMessage("加载中...");

        paymoney = posmaster.getFRealAmount();

        String mBillNo = posmaster.getFBillNo();
        // The number is built from the bill number, "at", a millisecond time, a random 0–999 and
        // the time again. With 13-digit millisecond times it has at least 29 characters, so the
        // cut to 28 never throws. For example, bill "X1" keeps "X1at" plus the first 24 digits.
        orderNo = mBillNo + "at" + System.currentTimeMillis() + new Random().nextInt(1000) + System.currentTimeMillis();
        orderNo = orderNo.substring(0, 28);


        // initView reads posmaster for the amount label, so it must run after the extras are
        // loaded.
        initView();

        /*
         *  初始化打印机
         */
        initPrinter();
    }

    /**
     * Prepares the printer chosen by Constants.printSet.PrinterType, handling values 1 to 5; any
     * other value prepares nothing. Types 2, 3 and 5 skip setup when a connection is already held,
     * while types 1 and 4 set up again each time the screen opens.
     */
    private void initPrinter() {
        /*
         * 初始化打印机参数
         */
        switch (Constants.printSet.PrinterType) {
            case 1: //Gp打印机
                PrinterGp.getUsbDeviceList(this);
                break;
            case 2: //Hs打印机
                if (PrinterHs.printer == null)
                    PrinterHs.initPrinter();
                break;
            case 3: //Xy打印机
                if (PrinterXy.ISCONNECT == false)
                    PrinterXy.connectUSB_Xy();
                break;
            case 4: //Sm打印机
                Intent intent = new Intent();
                intent.setPackage("woyou.aidlservice.jiuiv5");
                intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
                // BIND_AUTO_CREATE starts the bound service if it is not running, and
                // PrinterSm.connService receives the connection.
                bindService(intent, PrinterSm.connService, Context.BIND_AUTO_CREATE);
                break;
            case 5: //Pd打印机
                if (UsbOperation.mPrinter == null) {
                    //如果没有和打印机成功连接，每次进入界面都需要初始化
                    UsbOperation.myOpertion = new UsbOperation(this, null);
                    PrinterPd.getUsbDeviceList(this);
                }
                break;
        }
    }

    private void initView() {

        tv_massge = findViewById(R.id.id_tv_massge);                // 提示
        et_Number = findViewById(R.id.id_txt_number);                // 输入条码
        // Selecting all on focus lets a new scan replace the previous code instead of appending to
        // it.
        et_Number.setSelectAllOnFocus(true);

        // The listener only logs and returns false, which leaves the key to default handling;
        // payment starts only from goPayment.
        et_Number.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.d("扫码支付", actionId + "");
                // 识别扫描枪的回车事件和手机的回车事件
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.d("扫码支付", "这里是监听扫描枪的回车事件");
                }
                // 软键盘触发时 event 为 null
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (v.getText() != null) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            Log.d("扫码支付", "这里是监听手机的回车事件");
                        }
                    }
                }
                return false;
            }
        });

        tv_amount = findViewById(R.id.id_tv_amount);                // 应收总额

        // The label shows FAmount, while the charge uses FRealAmount, held in paymoney.
        tv_amount.setText(ArithUtils.formatDoubleToStr(posmaster.getFAmount(), "¥#0.00"));

    }


    /**
     * Click handler for the pay button; every check is made inside XJL_pay.
     */
    public void goPayment(View view) {
        XJL_pay();
    }

    public void XJL_pay() {

        String mPaycode = et_Number.getText().toString();
        if (mPaycode.equals("")) {
            tv_massge.setText("错误：支付码不能为空...");
            Toast.makeText(this, "错误：支付码不能为空.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Codes shorter than 18 characters are rejected before any request is sent; for example, a
        // 17-digit code stops here with the invalid-code message.
        if (mPaycode.length() < 18) {
            tv_massge.setText("错误：支付码无效。");
            Toast.makeText(this, "错误：支付码无效。", Toast.LENGTH_SHORT).show();
            return;
        }
        isFinish = false;

        // The prefix sets the payment id before the PosPay row is made, but only the first attempt
        // creates that row. A later attempt with another prefix does not change the stored id.
        getPaymentID(mPaycode);
        if (pospayList.size() == 0)
            addPosPayInfo(mPaymentID, orderNo);

        PayByQrcodeRequest req = new PayByQrcodeRequest();

        req.setOrderNo(orderNo);    //平台支付单号: (不可为重复订单号)
        req.setPayerAccount(mPaycode);    //付款帐号
        // The Double is turned into text by string concatenation, so 12.5 is sent as "12.5" and
        // 12.0 as "12.0".
        req.setRealAmt("" + paymoney);    //真实支付总额
        req.setLoginName(Constants.payNet.payUserName); //登录名
        //封装商品详情
        List<GoodDetail> goodsList = new ArrayList<>();
        // A single goods line with quantity 1 and the whole amount as its price stands for the
        // sale, so the gateway sees one item totalling paymoney.
        GoodDetail goodDetail = new GoodDetail();
        goodDetail.setGoods_id("1");    //商品编号
        goodDetail.setGoods_name("222");  //商品名称
        goodDetail.setPrice("" + paymoney); //商品价格
        goodDetail.setQuantity("1");  //商品数量
        goodsList.add(goodDetail);
        req.setGoodsDetailList(goodsList);
        tv_massge.setText("提示：正在支付，请勿退出...");
        showLoadingDialog("正在支付，请稍候...");

        // The pay request runs on a worker thread, and its reply is handled on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocking network call made off the main thread; views are touched only inside
                // the Runnable posted to mHandler.
                PayByQrcodeResponse rsp = PayByQrcode.XJL_PayByQrcode(req);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Log.d("零售支付,", "getReturn_code:" + rsp.getReturn_code() + ",");
                            // P hands over to polling and leaves the loading dialog shown, S saves
                            // the sale, and any other code ends the attempt with that code in the
                            // message.
                            if (rsp.getReturn_code().equals("P")) {
                                startTimer();
                            } else if (rsp.getReturn_code().equals("S")) {
                                isFinish = true;
                                hideLoadingDialog();

                                Log.d("零售支付,", "savePosData:" + rsp.getReturn_code() + ",");
                                savePosData();
                            } else {
                                tv_massge.setText("提示：支付失败，错误码->" + rsp.getReturn_code());
                                isFinish = true;
                                hideLoadingDialog();
                            }
                        } catch (Exception e) {
                            isFinish = true;

                            tv_massge.setText("提示：支付失败，错误信息->" + e.getMessage());
                            hideLoadingDialog();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Polls XJL_PayCheck every 3200 ms (10 × 320), starting 3200 ms after the call, until success
     * or a 60-second deadline. Checks run at about 3.2 s, 6.4 s and so on up to 57.6 s. The 19th,
     * at 60.8 s, finds the deadline passed, cancels the timer and clears the field, then still
     * makes one last check.
     */
    private void startTimer() {
        long time2 = System.currentTimeMillis() + 60000;
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // Cancelling does not stop the run in progress: the check below still goes out,
                // and the null field tells the main-thread code that this was the last one.
                if (System.currentTimeMillis() >= time2) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = null;
                }
                // The check runs on the timer thread; only its result is handled on the main thread.
                Handler mHandler = new Handler(getMainLooper());
                PayCheckRequest req = new PayCheckRequest();
                req.setOrderNo(orderNo);
                req.setLoginName(Constants.payNet.payUserName);

                PayCheckResponse rsp = PayByQrcode.XJL_PayCheck(req);
                mHandler.post(new Runnable() {
                              @Override
                              public void run() {
                                  Log.d("零售支付,", "下单并支付结果:" + rsp.getReturn_code() + "====" + rsp.getReturn_msg());

                                  // Success stops any further ticks before saving, so a later tick
                                  // cannot save the sale again.
                                  if (rsp.getReturn_code().equals("S")) {
                                      if (timer != null) {
                                          timer.cancel();
                                      }
                                      timer = null;
                                      isFinish = true;
                                      savePosData();

                                  } else if (timer == null) {
                                      // The check after the deadline ends the payment unpaid.
                                      tv_massge.setText("提示：支付失败，错误码->" + rsp.getReturn_code());
                                      isFinish = true;
                                      hideLoadingDialog();
                                  } else if (rsp.getReturn_code().equals("F")) {
                                      tv_massge.setText("提示：正在检测支付,请稍后...");
                                  }

                              }
                          }

                );


            }
        }, 10L * 320L, 10L * 320L);
    }

    /**
     * Reads only the first two characters, which are always present because codes under 18
     * characters were rejected earlier. For example, "134…" sets 9, "28…" sets 8, and "99…" leaves
     * mPaymentID unchanged.
     */
    private void getPaymentID(String mPaycode) {
        String mSubCode = mPaycode.substring(0, 2);
        switch (mSubCode) {
            case "28":
                mPaymentID = 8;
                break;
            case "10":
            case "11":
            case "12":
            case "13":
            case "14":
            case "15":
                mPaymentID = 9;
                break;
        }
    }

    /**
     * Writes the paid sale to the local database, then either prints it and returns to the caller,
     * or, for member pay, sends it to the server. Each of the three tables is cleared for this
     * KInterID before insertOrReplaceInTx. This removes rows missing from the new lists instead of
     * leaving them beside the new rows.
     */
    private void savePosData() {

        if (isSendToServer) // 如果发送成功返回,则表示已经发送到服务器
            return;

        //保存零售主表
        posmaster.setFBillID(null);
        posmaster.setFDate(CommonUtil.getDateTime());
        if (isMemberPay == false) {
            posmaster.setFState(1);  //状态为已结算电子支付
        }
        //操作积分
        if (posmaster.getFMemberID() > 0) {
            PosOrderUtil posOrderUtil = new PosOrderUtil();
            posmaster.setFPoint(posOrderUtil.setPosPoint(posmaster.getKInterID(), posmaster.getFMemberID(), scanList));
        }

        List<PosMaster> rows_posmaster = new ArrayList<>();
        rows_posmaster.add(posmaster);

        List<PosDetail> rows_posdetail = new ArrayList<>();
        //保存零售从表
        for (ScanInfo mRow : scanList) {

            PosDetail mPosDetailRow = new PosDetail();

            mPosDetailRow.setFQty(mRow.getFQty());
            mPosDetailRow.setFPrice(mRow.getFPrice());
            mPosDetailRow.setFAmount(mRow.getFAmount());

            mPosDetailRow.setFActualPrice(mRow.getFActualPrice());
            mPosDetailRow.setFActualAmount(mRow.getFActualAmount());

            mPosDetailRow.setFDiscount(mRow.getFDiscount());
            mPosDetailRow.setFDisAmount(mRow.getFDisAmount());
            mPosDetailRow.setFReduceAmount(mRow.getFReduceAmount());

            // Each detail row is tied to the master by KInterID, the key that the delete below
            // matches on.
            mPosDetailRow.setMInterID(posmaster.getKInterID());

            mPosDetailRow.setFGoodsID(mRow.getFItemID());
            mPosDetailRow.setFPOSType(mRow.getFPOSType());
            mPosDetailRow.setFDataType(mRow.getFDataType());
            mPosDetailRow.setFEmItemID(new Long(0));
            rows_posdetail.add(mPosDetailRow);

        }

        //保存零售支付
        List<PosPay> rows_pospay = new ArrayList<>();
        for (PosPay mRow : pospayList) {
            // Replaces the 0 MInterID set in addPosPayInfo with the bill's KInterID.
            mRow.setMInterID((posmaster.getKInterID()));
            rows_pospay.add(mRow);
        }

        //DB: insertOrReplace 先删后插入，实现修改功能
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();


        //保存零售
        PosMasterDao posmasterDao = daoSession.getPosMasterDao();
        // The id is appended as text, so KInterID 42 deletes the rows whose key column equals 42.
        String msql = "Delete From " + posmasterDao.getTablename() + " where " + PosMasterDao.Properties.KInterID.columnName + "=" + posmaster.getKInterID().toString();
        daoSession.getDatabase().execSQL(msql);
        posmasterDao.insertOrReplaceInTx(rows_posmaster);

        //保存零售详情
        PosDetailDao posdetailDao = daoSession.getPosDetailDao();
        msql = "Delete From " + posdetailDao.getTablename() + " where " + PosDetailDao.Properties.MInterID.columnName + "=" + posmaster.getKInterID().toString();
        daoSession.getDatabase().execSQL(msql);
        posdetailDao.insertOrReplaceInTx(rows_posdetail);

        //保存零售支付
        PosPayDao pospayDao = daoSession.getPosPayDao();
        msql = "Delete From " + pospayDao.getTablename() + " where " + PosPayDao.Properties.MInterID.columnName + "=" + posmaster.getKInterID().toString();
        daoSession.getDatabase().execSQL(msql);
        pospayDao.insertOrReplaceInTx(rows_pospay);


        // The bill-number sequence is marked as used only after all three tables have been
        // written.
        CommonUtil.setBillNoUse("PosMaster_FBillNo"); //单号更新为使用


        /*
         * 发送到服务器
         */
        if (isMemberPay == true) {   //会员支付,则把数据同步到服务器

            // Each list is serialized on its own, and the three JSON strings are then nested as
            // string values in paramMap. The server therefore receives JSON-encoded strings inside
            // the outer object.
            Gson gson = new Gson();
            String json_posmaster = gson.toJson(rows_posmaster);
            String Json_posdetail = gson.toJson(rows_posdetail);
            String Json_pospay = gson.toJson(rows_pospay);

            HashMap<String, Object> paramMap = new HashMap<String, Object>();
            paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
            paramMap.put("PosMaster", json_posmaster);
            paramMap.put("PosDetail", Json_posdetail);
            paramMap.put("PosPay", Json_pospay);

            String mjsondata = gson.toJson(paramMap);


            // PosOrderTask reports back through mHandler with what 9900, 9901 or 9902. If
            // execute() returns false, the method ends here and the screen stays open.
            PosOrderTask posorderTask = new PosOrderTask(mjsondata, false);
            posorderTask.setOutHandler(mHandler);
            if (posorderTask.execute() == false)
                return;
        } else {

            // Without member pay, the sale is printed from the local bill and the screen closes
            // with RESULT_OK at once.
            PrintUtils printUtils = new PrintUtils();
            printUtils.setPosBillPrint(posmaster.getKInterID());
            setGotoBack();
        }

    }

    //付款成功,退出
    private void setGotoBack() {
        // The caller receives the bill's KInterID under the key billid.
        Intent dataIntent = new Intent();
        dataIntent.putExtra("billid", posmaster.getKInterID());
        setResult(RESULT_OK, dataIntent);
        finish();
    }

    //取消支付  或者  关闭当前页面
    public void close(View view) {
        // Closes without calling setResult, so the caller sees RESULT_CANCELED.
        finish();
    }

    // 电子支付
    private void addPosPayInfo(int mPayType, String sOrderNo) {

        // The paid amount and the bill amount are both the full paymoney, so one code pays the
        // whole sale.
        Double payamount = paymoney;
        Double mAmount = paymoney;
        Log.d("移动支付:", Constants.sysPara.paraRow.getFMobilePayType().toString());
        setMobilePay();

        Log.d("零售支付,", "mCashPayAmt:" + payamount + ",");

        PosPay pospay = new PosPay();

        // The stored pay id is read from mPaymentID, which XJL_pay sets through getPaymentID just
        // before this method is called.
        pospay.setFPayID(new Long(mPaymentID));
        pospay.setMInterID(new Long(0));
        pospay.setFAmount(mAmount);
        pospay.setFPayAmount(payamount);
        pospay.setFPayName("移动支付");
        pospay.setFBillOrderNo(sOrderNo);

        pospayList.add(pospay);

    }

    // 单据更新
    private void setFStateCheck(PosOrderRet posorderRow) {
        // setGotoBack runs only when setFStateCheck returns true; otherwise the screen stays open.
        PosOrderTask posOrderTask = new PosOrderTask("", false);
        if (posOrderTask.setFStateCheck(posorderRow))
            setGotoBack();
    }

    private void setMobilePay() {

        Bundle bundle = new Bundle();
        bundle.putDouble("mAmount", 100);
        bundle.putString("mBillNo", posmaster.getFBillNo());
    }


    //事件通知处理
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {

        @Subscribe
        public void onEvent(Result result) {
            Log.d("零售收款onEvent,", "dafdsafds");
        }

        // Error strings delivered as events are shown in an error dialog and logged.
        @Subscribe
        public void onEvent(String error) {

            CommonUtil.showMessage(SelfPaymentActivity.this, "错误", error);
            Log.d("零售收款error,", error);

        }

    };


    /**
     * 处理更新消息
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            /*
             * 通过消息号处理不同的订单信息
             */
            switch (msg.what) {

                // For 9900, the reply data is parsed as a JSON array of PosOrderRet and only the
                // first entry is used. A zero fcbillid or fbillid means the server rejected the
                // bill, and its fmessage is shown instead.
                case 9900: {    //单据更新成功
                    RequestMsg infomsg = (RequestMsg) msg.obj;

                    String json = infomsg.getData().toString();

                    List<PosOrderRet> list = JSON.parseArray(json, PosOrderRet.class);
                    Log.d("零售提交,", "pay:" + list.size() + "," + json);
                    if (list.size() > 0) {
                        PosOrderRet mPosRet = list.get(0);
                        Long fcbillid = mPosRet.getFcbillid();
                        Long fbillid = mPosRet.getFbillid();
                        String fmessage = mPosRet.getFmessage();
                        if (fcbillid == 0 || fbillid == 0) {
                            //提示错误信息
                            CommonUtil.showMessage(SelfPaymentActivity.this, "提示", fmessage);
                            return;
                        } else {
                            //更新本地单据
                            setFStateCheck(mPosRet);
                            //打印出来
                            PrintUtils printUtils = new PrintUtils();
                            // finish() inside setFStateCheck only schedules the close, so printing
                            // by the server's bill id fcbillid still runs.
                            printUtils.setPosBillPrint(fcbillid);
                        }
                    } else {
                        //提示错误信息
                        CommonUtil.showMessage(SelfPaymentActivity.this, "提示", json);
                        // An empty array shows the raw JSON and leaves the screen open.
                        return;
                    }
                }
                break;

                // 9901 and 9902 both show the message object's text in an error dialog and change
                // no local data.
                case 9901: {    //保存失败
                    String mstr = msg.obj.toString();
                    //提示错误信息
                    CommonUtil.showMessage(SelfPaymentActivity.this, "错误", mstr);
                }
                break;

                case 9902: {    //接口异常信息
                    String mstr = msg.obj.toString();
                    //提示错误信息
                    CommonUtil.showMessage(SelfPaymentActivity.this, "错误", mstr);
                }
                break;
            }
        }
    };

    public void back() {

    }


    public void setCancel() {

    }


    //获取消息处理器
    public Handler getHandler() {
        // Lets other code that holds this activity post the 9900–9902 messages handled above.
        return mHandler;
    }


    // 显示加载的Loading图标
    protected void showLoadingDialog(int res_id) {
        // Same as the string overload, but looks up a string resource first.
        dialog.setMessage(getString(res_id));
        dialog.show();
    }

    // 显示加载的Loading图标
    protected void showLoadingDialog(String message) {
        dialog.setMessage(message);
        dialog.show();
    }

    // 隐藏加载的Loading图标
    protected void hideLoadingDialog() {
        // Shares the one dialog created in onCreate with both showLoadingDialog overloads; all
        // three are called from the main thread.
        dialog.dismiss();
    }
}
