/*
 * Lists member deposit bills for a date range, page by page, and lets the user reprint or refund
 * the row they select. getDataList sends a JSON query through BillDataListTask, and mHandler
 * refills memberDepLists, the list VipDepListAdapter shows. A row tap sets memberDepList and
 * mDepBillID, which the print and refund buttons require. A refund either goes straight to
 * MemberRefundTask or first through the OrderRefund SDK, polled by a Timer, before the bill refund
 * is recorded and the list reloaded. Filters come from a PosDataRptPopup, and the printer is
 * prepared once when the screen is created.
 */
package com.talvatra.sale.report;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormetia.xjl.sdk.client.OrderRefund;
import com.dormetia.xjl.sdk.client.entity.RefundRequest;
import com.dormetia.xjl.sdk.client.entity.RefundResponse;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.MemberDepPrint;
import com.talvatra.sale.bean.MemberDepList;
import com.talvatra.sale.bean.ResultRpt;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.print.DeviceConnFactoryManager;
import com.talvatra.sale.print.PrintUtils;
import com.talvatra.sale.print.PrinterHs;
import com.talvatra.sale.print.PrinterPd;
import com.talvatra.sale.print.PrinterSm;
import com.talvatra.sale.print.PrinterXy;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.print.Utils;
import com.talvatra.sale.task.BillDataListTask;
import com.talvatra.sale.task.MemberRefundTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.MemberSelActivity;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.widget.CustomAlertDialog;
import com.talvatra.sale.widget.PosDataRptPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RptVipDepListActivity extends BaseActivity {
    /**
     * Slot index into DeviceConnFactoryManager's manager array; it is never changed here, so every
     * instance builds and opens slot 0.
     */
    private static int id = 0;
    private PendingIntent mPermissionIntent;

    /**
     * Zero means no row is selected, and the print and refund actions refuse to run then; only a
     * row click sets it.
     */
    private Long mDepBillID = 0L; //单据ID
    private  String sbillno = "";
    /**
     * Both dates start as today's date in initView and are replaced by the popup's values when the
     * filter is applied.
     */
    private String sstardate = "";
    private String senddate = "";

    /**
     * Zero-based page sent as FPageIndex; the label shows it one-based, so index 0 with 3 pages
     * reads "1/3".
     */
    private int mPageIndex = 0;
    private int mPageCount = 0;

    private TextView tv_pageindex;
    private ListView lv_Master;
    private VipDepListAdapter mAdapter;
    /**
     * Last tapped row, set together with mDepBillID, so any refund path that passed the mDepBillID
     * check finds it non-null.
     */
    private MemberDepList memberDepList;

    private PosDataRptPopup posDataRptPopup;
    /**
     * Passed to the adapter by reference; mHandler clears and refills this same instance so the
     * adapter sees the new rows.
     */
    private List<MemberDepList> memberDepLists = new ArrayList<>();

    /**
     * Member chosen in MemberSelActivity, reset to 0 when the popup's member name is emptied.
     */
    private long mObjectID = 0L;
    private Member mposMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must create the adapter and page label before initData starts the first load,
        // and initData obtains usbManager before initPrinter may use it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rpt_vipdep);
        initView();
        initData();
        initPrinter();
    }

    private void initPrinter()
    {
        // Each printer type is prepared at most once: the checks on IsConnPrinter,
        // PrinterHs.printer, PrinterXy.ISCONNECT and UsbOperation.mPrinter skip work already done
        // by an earlier screen.
        switch (Constants.printSet.PrinterType){
            case 1:
                if(!Constants.printSet.IsConnPrinter)
                {
                    // Type 1 opens a USB port by device name, or asks for USB permission first.
                    setConnPrinter_Gp( Constants.printSet.UsbDeviceName);
                }
                break;
            case 2:
                if(PrinterHs.printer == null){
                    PrinterHs.initPrinter();
                }
                break;
            case 3:
                if (!PrinterXy.ISCONNECT){
                    PrinterXy.connectUSB_Xy();
                }
                break;
            case  4: //内置
                // Type 4 binds to a printer service by explicit package and action, with
                // PrinterSm.connService receiving the connection.
                Intent intent = new Intent();
                intent.setPackage("woyou.aidlservice.jiuiv5");
                intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
                bindService(intent, PrinterSm.connService, Context.BIND_AUTO_CREATE);
                break;
            case 5:
                // Type 5 creates the shared UsbOperation and scans USB devices only while no
                // printer object exists yet.
                if ( UsbOperation.mPrinter == null ){
                    UsbOperation.myOpertion =  new UsbOperation(this, null);
                    PrinterPd.getUsbDeviceList(this);
                }

                break;
            default:

                break;
        }
    }

    /**
     * Connects at once when permission is already held; otherwise it only requests permission and
     * does not connect, leaving the grant to arrive as a broadcast with the custom permission
     * action.
     */
    private void setConnPrinter_Gp(String usbName) {
        try {
            UsbDevice usbDevice = Utils.getUsbDeviceFromName(this, usbName);
            if (usbManager.hasPermission(usbDevice)) {
                usbConn(usbDevice);
            } else { // 没有权限询问用户是否获取权限
                mPermissionIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.android.example.USB_PERMISSION"), 0);
                usbManager.requestPermission(usbDevice, mPermissionIntent);
            }
        } catch (Exception e) {
            Toast.makeText(
                    getApplicationContext(),
                    e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    //连接打印机的方法
    private void usbConn(UsbDevice usbDevice) {
        // The builder registers the connection under slot id, which the next line then fetches
        // from the shared array to open the port.
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
                .setUsbDevice(usbDevice)
                .setContext(this)
                .build();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
        // Setting this flag makes later calls to initPrinter skip reconnecting for type 1.
        Constants.printSet.IsConnPrinter = true;
    }

    private void initView() {
        setTitleText("会员充值列表");

        setSubmit("筛选");

        findViewById(R.id.id_btn_return).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.id_btn_print).setOnClickListener(new BtnOnClickListener());

        mAdapter = new VipDepListAdapter(getActivity(), memberDepLists);
        lv_Master = (ListView) findViewById(R.id.id_lv_master);
        lv_Master.setAdapter(mAdapter);
        lv_Master.setOnItemClickListener(onBillItemClickListener);

        tv_pageindex = (TextView) findViewById(R.id.id_tv_pageindex);
        tv_pageindex.setText("0/0");

        // The default filter range is today to today.
        sstardate = CommonUtil.getDate();
        senddate = CommonUtil.getDate();
    }

    private UsbManager usbManager;
    private void initData() {
        // Needed before initPrinter, whose type-1 path calls usbManager.hasPermission.
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        getDataList();
    }

    public void onShowFactor(View view) {
        showPopuWindow();
    }

    @Override
    public void onSubmit(View view) {
        showPopuWindow();
    }

    /**
     * A new popup is built on each open, seeded with the current dates; the background is dimmed
     * to 0.5 and restored to 1 on dismiss.
     */
    private void showPopuWindow() {
        posDataRptPopup = new PosDataRptPopup(this, sstardate, senddate);
        darkenBackground(0.5f);
        posDataRptPopup.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        posDataRptPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM
                | Gravity.RIGHT, 0, 0);
        posDataRptPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // 设置背景颜色变亮
                darkenBackground(1f);
            }
        });
    }

    /**
     * Reads every filter from the open popup, closes it and reloads the list; it needs
     * posDataRptPopup to have been created by showPopuWindow.
     */
    public void getPopuWindowValues(View view) {
        sstardate = posDataRptPopup.getStarDate();
        senddate = posDataRptPopup.getEndDate();
        sbillno = posDataRptPopup.getBillNo();
        String sMember =  posDataRptPopup.getObjecName();
        // An empty member name clears the member chosen earlier in MemberSelActivity.
        if (sMember.isEmpty()){
            mObjectID = 0L;
        }
        posDataRptPopup.dismiss();


        getDataList();
    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    @Override
    public void darkenBackground(Float bgcolor) {
        // Window alpha 0.5 darkens the screen behind the popup and 1 restores it; the dim flag is
        // added on each call.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    public void onSetCancel(View view) {
        posDataRptPopup.dismiss();
    }

    /*************************************************************************************/
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading dialog is hidden for every message, including ones the switch ignores.
            hideLoadingDialog();
            switch (msg.what) {
                // Both codes are parsed the same way; getDataList asks BillDataListTask to report
                // with 9900.
                case 9800:
                case 9900:
                    ResultRpt result = (ResultRpt) msg.obj;
                    String json = result.getMsg();
                    // The result's msg field carries a JSON array of rows, parsed with fastjson.
                    List<MemberDepList> depList =  JSON.parseArray(json, MemberDepList.class);

                    // Clearing before adding replaces the previous page entirely rather than
                    // appending to it.
                    memberDepLists.clear();
                    memberDepLists.addAll(depList);
                    Log.d("会员充值列表,", "memberDepLists:" + memberDepLists.size() + ",");

                    mAdapter.notifyDataSetChanged();

                    // The label combines the local page index with the count from the reply, e.g.
                    // index 0 and count 3 gives "1/3".
                    mPageCount  = result.getPageCount();
                    String pageText = (mPageIndex + 1) +"/" + mPageCount;
                    tv_pageindex.setText(pageText);
                    break;
                default:

                    break;
            }
        }
    };

    /**
     * Shows a loading dialog, builds the query from the page index, the current user's corp and
     * stock, the date range and bill number, and serialises it with Gson; the reply is handled by
     * mHandler.
     */
    private void getDataList() {
        showLoadingDialog("正在加载，请稍候...");
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FPageIndex", mPageIndex);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FDate1", sstardate);
        paramMap.put("FDate2", senddate);
        // These filter values are sent unchanged on every query; FObjectID is the member picked in
        // the filter, 0 for all members.
        paramMap.put("FCheckFlag", 0);
        paramMap.put("FBillType",  13);
        paramMap.put("FObjectID", mObjectID);
        paramMap.put("FBillNo", sbillno);
        paramMap.put("FListType", 203);// 203：会员充值列表
        String mDataJson = gson.toJson(paramMap);

        BillDataListTask billDataListTask = new BillDataListTask(mDataJson);
        billDataListTask.setOutHandler(mHandler,
                9900 );
        billDataListTask.execute();
    }

    /*************************************************************************************/
    private Handler mHandlerRef = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadingDialog();
            switch (msg.what) {
                case 9900:
                    showShortToast("会员充值退款成功");
                    getDataList();
                    break;
                case 9901:
                case 9902:
                    CommonUtil.showMessage(RptVipDepListActivity.this, "错误", msg.obj.toString());
                    break;
                default:

                    break;
            }
        }
    };

    /**
     * Shared by startTimerReturn and its tasks; set to null once polling stops.
     */
    private Timer timer;
    AdapterView.OnItemClickListener onBillItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                long id) {
            // Highlights the row first, then records it as the bill the print and refund buttons
            // act on.
            mAdapter.setIndex(position);
            memberDepList = memberDepLists.get(position);
            mDepBillID = memberDepList.getKInterID();
            Log.d("会员充值列表,", "getFPayOrderNo:" + memberDepList.getFPayOrderNo()+ ","  );
        }
    };

    /**
     * Renders memberDepLists through a ViewHolder cached in each row's tag and highlights the one
     * row whose position equals index.
     */
    public class VipDepListAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mInflater;
        private List<MemberDepList> mList;

        public VipDepListAdapter(Context context, List<MemberDepList> mList) {
            this.mInflater = LayoutInflater.from(context);
            this.mList = mList;
            mContext = context;
        }

        /**
         * -1 means no row is highlighted; it is set only through setIndex.
         */
        private int index = -1;// 表明点中的那一行

        public void setIndex(int index) {
            this.index = index;
            // Redraws the list so the old highlight is cleared and the new one painted.
            notifyDataSetChanged();
        }

        public int getIndex() {
            return index;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            MemberDepList row = mList.get(position);
            Log.d("会员充值列表,", "mList:" + mList.size() + ","  );
            ViewHolder holder;
            // Views are inflated once per recycled row; afterwards the holder from the tag is
            // reused, so every field must be set again below.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_vip_depositlist, parent, false);
                holder.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
                holder.tv_phone = (TextView) convertView.findViewById(R.id.id_tv_phone);
                holder.tv_famount = (TextView) convertView
                        .findViewById(R.id.id_tv_amount);
                holder.tv_datetime = (TextView) convertView
                        .findViewById(R.id.id_tv_datetime);
                holder.tv_typename=(TextView) convertView
                        .findViewById(R.id.id_tv_typename);
                holder.tv_billno=(TextView) convertView
                        .findViewById(R.id.id_tv_billno);
                holder.tv_give=(TextView) convertView
                        .findViewById(R.id.id_tv_give);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_phone.setText(row.getFPhone());
            holder.tv_name.setText(row.getFName());
            // Amount is formatted with two decimals, e.g. 12.5 shows as "12.50".
            holder.tv_famount.setText(ArithUtils.formatDoubleToStr(row.getFAmount(), "#0.00"));
            holder.tv_typename.setText(row.getFTypeName());
            holder.tv_datetime.setText(row.getFDate());
            holder.tv_billno.setText(row.getFBillNo());
            String  sGive = " 付款方式："+row.getFPayName();
            holder.tv_give.setText(sGive);

            // Both branches set a colour because recycled views would otherwise keep a previous
            // row's highlight.
            if (index == position) {
                convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.BgColor_9));
            } else {
                convertView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            }
            return convertView;
        }

        private  class ViewHolder {
            private TextView tv_name;
            private TextView tv_phone;
            private TextView tv_famount;
            private TextView tv_datetime;
            private TextView tv_typename;
            private TextView tv_billno;
            private TextView tv_give;
        }
    }

    private class BtnOnClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v )
        {
            switch (v.getId())
            {
                case R.id.id_btn_return:
                    setDepBillReturn();
                    break;
                case R.id.id_btn_print:
                    setPosBillPrint();
                    break;
            }
        }
    }

    /**
     * Refuses when no row is selected; otherwise prints the selected deposit's slip from its row,
     * with the balance and count the member holds in the till now.
     */
    private void setPosBillPrint(){
        if (mDepBillID == 0){
            Toast.makeText(this, "错误：没有可打印的单据。", Toast.LENGTH_SHORT ).show();
            return;
        }
        MemberDepPrint memberDepPrint = new MemberDepPrint();
        memberDepPrint.setFBillNo(memberDepList.getFBillNo());
        memberDepPrint.setFCardNo(memberDepList.getFNumber());
        memberDepPrint.setFTimeName(memberDepList.getFTypeName());
        memberDepPrint.setFDepAmount(memberDepList.getFAmount());
        memberDepPrint.setFPayAmount(memberDepList.getFAmount());
        memberDepPrint.setFGiveAmt(memberDepList.getFSetAmount());
        memberDepPrint.setFTimeQty(memberDepList.getFRealQty());
        memberDepPrint.setFGiveQty(memberDepList.getFQty() - memberDepList.getFRealQty());
        Member member = daoSession.getMemberDao().queryBuilder()
                .where(MemberDao.Properties.FNumber.eq(memberDepList.getFNumber())).limit(1).unique();
        memberDepPrint.setFAmount(member == null ? 0d : ArithUtils.ConvertDoubleToUnNull(member.getFAmount()));
        memberDepPrint.setFQty(member == null ? 0d : ArithUtils.ConvertDoubleToUnNull(member.getFQty()));
        memberDepPrint.setFPayName(memberDepList.getFPayName());
        PrintUtils printUtils = new PrintUtils();
        if (memberDepList.getFDataType() == 3) {
            printUtils.setMemberDepTimePrint(memberDepPrint);
        } else {
            printUtils.setMemberDepPrint(memberDepPrint);
        }
    }
    /**
     * The refund runs only when the user confirms the dialog, and only after a row has been
     * selected.
     */
    private void setDepBillReturn() {
        if (mDepBillID == 0){
            Toast.makeText(this, "错误：没有可退款的单据。", Toast.LENGTH_SHORT ).show();
            return;
        }
        CustomAlertDialog.showWhetherDialog(RptVipDepListActivity.this, "提示", "确定要进行退款吗？",
                new CustomAlertDialog.IAlertDialogListener() {
                    @Override
                    public void onSure() {

                        setMobilePayRefund();

                    }
                });
    }
    private void setMobilePayRefund() {

        // Pay item IDs 8 and 9 are refunded through the OrderRefund SDK before the bill refund;
        // every other payment goes straight to MemberRefundTask.
        int mPayID = memberDepList.getFPayItemID();
        if (mPayID == 8 || mPayID == 9  ) {
            setMobilePayRefund_XJL();
        }else {
            setMemberDepRefund(mDepBillID);
        }
    }

    /**
     * Sends the given bill ID, corp, stock and the current user's item ID as JSON; the result
     * arrives on mHandlerRef.
     */
    private void setMemberDepRefund(Long mKInterID){
        showLoadingDialog("正在退款，请稍候...");
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FBillID", mKInterID);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        String mDataJson = gson.toJson(paramMap);

        MemberRefundTask memberRefundTask = new MemberRefundTask(mDataJson);
        memberRefundTask.setOutHandler(mHandlerRef);
        memberRefundTask.execute();
    }
    /**
     * Asks the OrderRefund SDK to refund the bill's payment order for the full row amount; the
     * call is made on a worker thread and its result is handled on the main thread, for the bill
     * selected when the refund was confirmed.
     */
    private void setMobilePayRefund_XJL() {

        String orderNo = memberDepList.getFPayOrderNo();
        Long mKInterID = mDepBillID;

        RefundRequest req = new RefundRequest();
        req.setLoginName(Constants.payNet.payUserName);
        req.setOrderNo(orderNo);
        req.setManagerLoginName(Constants.payNet.payUserName);
        req.setManagerPassword(Constants.payNet.payPassword);
        req.setTerminalNo("");
        req.setRefundRmk("111");
        // The amount is the double turned into a string, so 50.0 is sent as "50.0".
        req.setRefundAmt("" + memberDepList.getFAmount());

        new Thread(new Runnable() {
            @Override
            public void run() {
                RefundResponse rsp = OrderRefund.XJL_RefundRequest_NEW(req);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // "P" starts polling for the final result, "S" records the bill refund at
                        // once, and any other status shows the return code.
                        if (rsp.getIs_Success().equals("P")) {
                            startTimerReturn(orderNo, mKInterID);
                        }  else if (rsp.getIs_Success().equals("S")) {
                            Toast.makeText(getActivity(), "退款成功!", Toast.LENGTH_LONG).show();
                            setMemberDepRefund(mKInterID);
                        }else {
                            CommonUtil.showMessage(getActivity(), "移动支付退款失败", rsp.getReturn_code());
                        }
                    }
                });
            }
        }).start();
    }

    // 每3.2秒查询一次退款结果，最长查询一分钟
    private void startTimerReturn(String orderNo, Long mKInterID) {
        // The deadline is 60000 ms after start and ticks come every 3200 ms, so eighteen ticks run
        // before the tick at 60800 ms finds the deadline passed and cancels the timer.
        long time2 = System.currentTimeMillis() + 1000*60*1;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread; after the deadline it cancels the timer and clears
                // the shared reference.
                if (System.currentTimeMillis() >= time2) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = null;
                }
                // The query runs here; only its result and toast are posted to the main looper,
                // because the timer thread cannot show UI.
                Handler mHandler = new Handler(getActivity().getMainLooper());
                RefundRequest req = new RefundRequest();
                req.setLoginName(Constants.payNet.payUserName);
                req.setOrderNo(orderNo);

                RefundResponse rsp = OrderRefund.XJL_RefundQuery(req);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A return code of "S" stops polling and records the bill refund; "F" only
                        // shows a failure toast.
                        if (rsp.getReturn_code().equals("S")) {
                            if (timer != null) {
                                timer.cancel();
                            }
                            timer = null;
                            setMemberDepRefund(mKInterID);

                        } else if (rsp.getReturn_code().equals("F")) {
                            Toast.makeText(getActivity(), "退款失败!", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }, 1000 * 3 +200, 1000 * 3 +200);
    }

    /**
     * Opens member selection with the current member and request code 2003, handled in
     * onActivityResult.
     */
    public void getMemberInfo(View view) {
        Bundle bundle = new Bundle();
        bundle.putLong("mPosMemberID", 0);
        bundle.putParcelable("mPosMember",  mposMember);
        gotoActivityForResult(MemberSelActivity.class, bundle, 2003);
    }

    @Override
    public void back() {
        defaultFinish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving the member filter unchanged.
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }

        switch (requestCode) {
            case 2003:
                // Stores the chosen member and writes its number and name into the popup, which
                // must already exist; a cancelled pick comes back with id 0 and empties the name.
                mObjectID = data.getLongExtra("mPosMemberID", 0);
                mposMember = data.getParcelableExtra("member");
                posDataRptPopup.setObjecName(mObjectID == 0 ? "" : mposMember.getFNumber()  + " "  + mposMember.getFName());
                break;
        }
    }
}
