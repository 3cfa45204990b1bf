/*
 * Lists finished sales bills from the local greenDAO database, shows the lines of the selected
 * bill, reprints it and turns it into a return. getPosMaster fills the bill list from the popup's
 * filters and picks the newest bill; a row click or that auto-pick sets posMaster, mPosOrderID and
 * scanInfos, which printing and returning then read. A return first checks for an earlier one and
 * asks for confirmation, refunds pay IDs 8 or 9 through OrderRefund, and then calls
 * setPosBillReturnSave. That method stores a negated copy of the bill, and uploads it through
 * PosOrderTask only when pay ID 2 was used. The chosen printer type is set up once when the screen
 * is created.
 */
package com.talvatra.sale.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.dormetia.xjl.sdk.client.OrderRefund;
import com.dormetia.xjl.sdk.client.entity.RefundRequest;
import com.dormetia.xjl.sdk.client.entity.RefundResponse;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.PosBillDetailAdapter;
import com.talvatra.sale.adapter.PosBillMasterAdapter;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.PosDetail;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosOrderRet;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.dao.PosDetailDao;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.dao.PosPayDao;
import com.talvatra.sale.phone.PhoneBillDetailActivity;
import com.talvatra.sale.print.DeviceConnFactoryManager;
import com.talvatra.sale.print.PrintUtils;
import com.talvatra.sale.print.PrinterHs;
import com.talvatra.sale.print.PrinterPd;
import com.talvatra.sale.print.PrinterSm;
import com.talvatra.sale.print.PrinterXy;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.print.Utils;
import com.talvatra.sale.task.PosOrderTask;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.utils.PosOrderUtil;
import com.talvatra.sale.widget.CustomAlertDialog;
import com.talvatra.sale.widget.PosBillListPopup;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 报表&&零售单据&&零售明细
 */
public class PosBillListActivity extends BaseActivity {
    private ListView lv_Master;
    private ListView lv_Detail;
    private PosBillMasterAdapter mMasterAdapter;
    private PosBillDetailAdapter mDetailAdapter;

    /**
     * Backing list owned by mMasterAdapter; it is cleared and refilled in place so the adapter
     * keeps the same list object.
     */
    private List<PosMaster> posMasters = new ArrayList<>();
    private PosMasterDao masterDao;
    /**
     * Kept from the last getPosMaster call; masterDao, set in the same place, is reused later by
     * the duplicate-return check.
     */
    private QueryBuilder<PosMaster> qbPosMaster;

    private LinearLayout lly_detail;
    private LinearLayout lly_master;

    private PendingIntent mPermissionIntent;
    private UsbManager usbManager;

    /**
     * Lines of the selected bill, shared with mDetailAdapter; setPosBillReturnSave builds the
     * return lines from exactly these rows.
     */
    private List<ScanInfo> scanInfos = new ArrayList<>();
    /**
     * KInterID of the selected bill; 0 means nothing is selected, and both print and return refuse
     * to run then.
     */
    private Long mPosOrderID = 0L;
    private PosMaster posMaster;
    private PosBillListPopup posBillListPopup = null;
    /**
     * Filters set from the popup: the date is matched as a prefix, and the bill number as a LIKE
     * pattern where "" becomes "%".
     */
    private String sbilldate = "";
    private String sbillno = "";

    /**
     * Inclusive FUpLoadFlag range for the list query; 0..9 is the unfiltered default, and a popup
     * choice narrows both ends to one value.
     */
    int id_uploadtype1 = 0;
    int id_uploadtype2 = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_posorder_billlist);

        initView();
        initData();
        // Runs after initData so usbManager is already set when the USB printer branch needs it.
        initPrinter();
    }

    /**
     * Connects or prepares the printer chosen by Constants.printSet.PrinterType; each case skips
     * set-up when its own flag or static handle shows it is already done, and unknown types do
     * nothing.
     */
    private void initPrinter() {
        switch (Constants.printSet.PrinterType) {
            case 1:
                if (!Constants.printSet.IsConnPrinter) {
                    setConnPrinter_Gp(Constants.printSet.UsbDeviceName);
                }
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
                // This type uses a bound service; PrinterSm.connService receives the connection,
                // and the bind is repeated on every create of this screen.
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
        }
    }

    /**
     * Looks the USB device up by its stored name; with permission it connects at once, otherwise
     * it only sends a permission request, and usbConn is not reached on that path. Any failure,
     * such as a device that can't be found, is shown as a toast.
     */
    private void setConnPrinter_Gp(String usbName) {
        try {
            UsbDevice usbDevice = Utils.getUsbDeviceFromName(this, usbName);
            if (usbManager.hasPermission(usbDevice)) {
                usbConn(usbDevice);
            } else {
                mPermissionIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.android.example.USB_PERMISSION"), 0);
                usbManager.requestPermission(usbDevice, mPermissionIntent);
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Slot index in the array returned by DeviceConnFactoryManager.getDeviceConnFactoryManagers();
     * this screen always uses slot 0.
     */
    private static int id = 0;

    /**
     * USB连接
     *
     * @param usbDevice
     */
    private void usbConn(UsbDevice usbDevice) {
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
                .setUsbDevice(usbDevice)
                .setContext(this)
                .build();
        // build() registers the manager in slot id, so the port has to be opened after the build
        // and through that same slot.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
        // The flag is global, so a later create of this screen sees it and skips reconnecting.
        Constants.printSet.IsConnPrinter = true;
    }

    private void initView() {
        setTitleText("销售单据");
        setSubmit("");

        findViewById(R.id.id_btn_return).setOnClickListener(new BtnOnClickListener());
        findViewById(R.id.id_btn_print).setOnClickListener(new BtnOnClickListener());

        mMasterAdapter = new PosBillMasterAdapter(this, posMasters);
        lv_Master = (ListView) findViewById(R.id.id_lv_master);
        lv_Master.setAdapter(mMasterAdapter);
        lv_Master.setOnItemClickListener(onBillItemClickListener);

        mDetailAdapter = new PosBillDetailAdapter(this, scanInfos);
        lv_Detail = (ListView) findViewById(R.id.id_lv_detail);
        lv_Detail.setAdapter(mDetailAdapter);

        //屏幕模式
        lly_detail = (LinearLayout) this.findViewById(R.id.id_lly_detail);
        lly_master = (LinearLayout) this.findViewById(R.id.id_lly_master);
        // In phone mode the detail panel is shown here; onShowDetail also opens the separate
        // detail screen only in this mode.
        if (Constants.sysPara.Screen_Type == 1) {
            //手机端模式
            lly_detail.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // usbManager must be set before initPrinter runs, because setConnPrinter_Gp uses it for
        // the permission check.
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        getPosMaster();
    }

    public void onShowFactor(View view) {
        showPopuWindow();
    }

    /**
     * A new popup is made on every call, so its filter fields start fresh and posBillListPopup
     * always points to the one shown last.
     */
    private void showPopuWindow() {
        posBillListPopup = new PosBillListPopup(this);
        // Dims the window to half alpha while the popup is open; the dismiss listener puts it back
        // to 1.
        darkenBackground(0.5f); //调用后设置阴影效果
        posBillListPopup.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        posBillListPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
        posBillListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * Reads the popup filters, resets the upload range to 0..9, and narrows it when the popup type
     * is above 0: type 1 (uploaded) gives between(1, 1), type 2 (not uploaded) between(0, 0). It
     * then dismisses the popup and reloads the list.
     */
    public void getPopuWindowValues(View view) {
        sbilldate = posBillListPopup.getBillDate();
        sbillno = posBillListPopup.getBillNo();

        id_uploadtype1 = 0;
        id_uploadtype2 = 9;
        if (posBillListPopup.id_uploadtype > 0) {
            id_uploadtype1 = posBillListPopup.id_uploadtype == 1 ? 1 : 0;
            id_uploadtype2 = id_uploadtype1;
        }

        posBillListPopup.dismiss();

        getPosMaster();
    }

    @Override
    public void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Needs loaded lines; the list and the selected master are passed in a Bundle to the phone
     * detail screen.
     */
    public void onShowDetail(View view) {
        if (scanInfos == null || scanInfos.size() == 0) {
            CommonUtil.showMessage(this, "出错：", "没有可显示的单据详情");
            return;
        }
        if (Constants.sysPara.Screen_Type == 1) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("mScanList", (ArrayList) scanInfos);
            bundle.putParcelable("mPosMaster", posMaster);

            gotoActivity(PhoneBillDetailActivity.class, bundle);
        }
    }

    public void onSetCancel(View view) {
        posBillListPopup.dismiss();
    }

    AdapterView.OnItemClickListener onBillItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Highlights the row, then makes it the current bill, so print and return act on it.
            mMasterAdapter.setIndex(position);
            posMaster = posMasters.get(position);
            mPosOrderID = posMaster.getKInterID();
            getPosDetail(mPosOrderID);
        }
    };

    /**
     * Reloads up to 50 bills with FState 1, newest KInterID first, then clears the lines and
     * auto-selects the first bill. If nothing matches, scanInfos stays empty and mPosOrderID is 0,
     * so print and return refuse to run.
     */
    private void getPosMaster() {
        posMasters.clear();

        // An empty number becomes the LIKE wildcard "%" and stays stored as "%", so later reloads
        // keep matching every number.
        if (sbillno.equals("")) {
            sbillno = "%";
        }

        masterDao = daoSession.getPosMasterDao();
        // All four conditions are ANDed. A date filter such as "2" becomes the prefix pattern
        // "2%", and an empty date gives "%", which matches any date.
        qbPosMaster = masterDao.queryBuilder()
                .where(PosMasterDao.Properties.FState.eq(1), PosMasterDao.Properties.FDate.like(sbilldate + "%")
                        , PosMasterDao.Properties.FBillNo.like(sbillno)
                        , PosMasterDao.Properties.FUpLoadFlag.between(id_uploadtype1, id_uploadtype2))
                .orderDesc(PosMasterDao.Properties.KInterID)
                .limit(50);
        posMasters.addAll(qbPosMaster.list());
        mMasterAdapter.notifyDataSetChanged();

        // Old lines and selection are cleared before the auto-pick, so an empty result leaves no
        // stale lines on screen and no bill to print or return.
        scanInfos.clear();
        mPosOrderID = 0L;
        mDetailAdapter.notifyDataSetChanged();
        if (posMasters.size() > 0) {
            posMaster = posMasters.get(0);
            mPosOrderID = posMaster.getKInterID();
            getPosDetail(mPosOrderID);
        }
    }

    /**
     * Loads the lines of one bill by joining detail rows to goods on FGoodsID = FItemID. Lines
     * whose goods row is missing are dropped by the INNER JOIN.
     */
    private void getPosDetail(Long mBillID) {
        PosDetailDao mposDetail = daoSession.getPosDetailDao();
        GoodsDao goodsDao = daoSession.getGoodsDao();
        // The actual price and amount columns are aliased to FPrice and FAmount. mBillID is a
        // Long, so only digits go into the WHERE clause.
        String msql = "Select a." + PosDetailDao.Properties.FQty.columnName + " as FQty"
                + ",a." + PosDetailDao.Properties.FDiscount.columnName + " as FDiscount"
                + ",a." + PosDetailDao.Properties.FDisAmount.columnName + " as FDisAmount"
                + ",a." + PosDetailDao.Properties.FReduceAmount.columnName + " as FReduceAmount"
                + ",a." + PosDetailDao.Properties.FGoodsID.columnName + " as FGoodsID"
                + ",a." + PosDetailDao.Properties.FEmItemID.columnName + " as FEmItemID"
                + ",a." + PosDetailDao.Properties.FActualPrice.columnName + " as FPrice"
                + ",a." + PosDetailDao.Properties.FActualAmount.columnName + " as FAmount"
                + ",b." + GoodsDao.Properties.FCode.columnName + " as FCode"
                + ",b." + GoodsDao.Properties.FName.columnName + " as FName"
                + ",b." + GoodsDao.Properties.FUnitName.columnName + " as FUnit"
                + ",a." + PosDetailDao.Properties.FEntryID.columnName + " as FEntryID"
                + " From " + mposDetail.getTablename() + " as a"
                + " INNER JOIN " + goodsDao.getTablename() + " as b"
                + " ON a." + PosDetailDao.Properties.FGoodsID.columnName + " = b." + GoodsDao.Properties.FItemID.columnName
                + " Where a." + PosDetailDao.Properties.MInterID.columnName + " = " + mBillID.toString();
        // The column aliases in this SQL are the names read back through getColumnIndex below, so
        // renaming either side breaks the read.
        Cursor cursor = daoSession.getDatabase().rawQuery(msql, null);

        scanInfos.clear();
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ScanInfo scanInfo = new ScanInfo();
                    scanInfo.setMEntryID(cursor.getLong(cursor.getColumnIndex("FEntryID")));
                    scanInfo.setFCode(cursor.getString(cursor.getColumnIndex("FCode")));
                    scanInfo.setFName(cursor.getString(cursor.getColumnIndex("FName")));
                    scanInfo.setFUnitName(cursor.getString(cursor.getColumnIndex("FUnit")));
                    scanInfo.setFQty(cursor.getDouble(cursor.getColumnIndex("FQty")));
                    // FPrice and FAmount hold the actual price and amount, so the list and actual
                    // fields of ScanInfo get the same values.
                    scanInfo.setFPrice(cursor.getDouble(cursor.getColumnIndex("FPrice")));
                    scanInfo.setFAmount(cursor.getDouble(cursor.getColumnIndex("FAmount")));
                    scanInfo.setFActualPrice(cursor.getDouble(cursor.getColumnIndex("FPrice")));
                    scanInfo.setFActualAmount(cursor.getDouble(cursor.getColumnIndex("FAmount")));

                    scanInfo.setFDiscount(cursor.getDouble(cursor.getColumnIndex("FDiscount")));
                    scanInfo.setFDisAmount(cursor.getDouble(cursor.getColumnIndex("FDisAmount")));
                    scanInfo.setFReduceAmount(cursor.getDouble(cursor.getColumnIndex("FReduceAmount")));
                    scanInfo.setFItemID(cursor.getLong(cursor.getColumnIndex("FGoodsID")));

                    scanInfo.setFEmItemID(cursor.getLong(cursor.getColumnIndex("FEmItemID")));

                    scanInfos.add(scanInfo);

                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        if (cursor != null) {
            cursor.close();
        }
        mDetailAdapter.notifyDataSetChanged();
    }

    /**
     * 打印销售单
     */
    private void setPosBillPrint() {
        // mPosOrderID is still 0 until a bill has been selected or auto-picked.
        if (mPosOrderID == 0) {
            Toast.makeText(this, "错误：没有可打印的单据。", Toast.LENGTH_SHORT).show();
            return;

        }
        PrintUtils printUtils = new PrintUtils();
        printUtils.setPosBillPrint(mPosOrderID);
    }

    /**
     * 执行退货功能
     */
    private void setPosBillReturn() {
        if (mPosOrderID == 0) {
            Toast.makeText(this, "错误：没有可退货的单据。", Toast.LENGTH_SHORT).show();
            return;
        }

        // A return bill gets the original number plus "RT", for example S001 becomes S001RT; an
        // existing bill with that number blocks a second return.
        String mBillN0 = posMaster.getFBillNo() + "RT";

        QueryBuilder<PosMaster> posMasterQueryBuilder = masterDao.queryBuilder()
                .where(PosMasterDao.Properties.FBillNo.eq(mBillN0));

        List<PosMaster> posMasterList = posMasterQueryBuilder.list();
        if (posMasterList.size() > 0) {
            Toast.makeText(this, "错误：该零售单据已退货，不能重复退货。", Toast.LENGTH_SHORT).show();
            return;
        }

        // Return bills store a negated quantity, so a negative FQty means the selected bill is
        // itself a return.
        if (posMaster.getFQty() < 0) {
            Toast.makeText(this, "错误：该单据已退货，不能重复退货。", Toast.LENGTH_SHORT).show();
            return;
        }

        // The refund and the save run only after the user confirms, and they use posMaster as it
        // is at that moment.
        CustomAlertDialog.showWhetherDialog(this, "提示", "确定要进行退货吗？", new CustomAlertDialog.IAlertDialogListener() {
            @Override
            public void onSure() {
                setMobilePayRefund(posMaster.getKInterID());
            }
        });
    }

    /**
     * 移动扫码支付类型退款
     */
    private void setMobilePayRefund(Long mKInterID) {
        // The conditions are ANDed: this bill, and FPayID 8 or 9. Any match sends the return
        // through the OrderRefund path first.
        PosPayDao pospayDao = daoSession.getPosPayDao();
        QueryBuilder<PosPay> posPayQueryBuilder = pospayDao.queryBuilder()
                .where(PosPayDao.Properties.MInterID.eq(mKInterID))
                .whereOr(PosPayDao.Properties.FPayID.eq(8), PosPayDao.Properties.FPayID.eq(9));
        List<PosPay> posPays = posPayQueryBuilder.list();
        if (posPays.size() > 0) {
            setMobilePayRefund_XJL(mKInterID);
        } else {
            setMemberPayRefund(mKInterID);//会员卡支付及会员余额支付退款
        }
    }

    //是否会员卡支付退款
    private void setMemberPayRefund(Long mKInterID) {
        // Pay ID 2 on the bill makes setPosBillReturnSave upload the return. Without it the return
        // is only stored locally and printed.
        PosPayDao pospayDao = daoSession.getPosPayDao();
        QueryBuilder<PosPay> posPayQueryBuilder = pospayDao.queryBuilder()
                .where(PosPayDao.Properties.MInterID.eq(mKInterID), PosPayDao.Properties.FPayID.eq(2));
        List<PosPay> posPays = posPayQueryBuilder.list();
        if (posPays.size() > 0) {
            setPosBillReturnSave(true);//会员卡支付类型的退款，要传送至服务器端退款
        } else {
            setPosBillReturnSave(false);
        }
    }

    /**
     * 移动支付平台退款，退款成功后再执行退货
     */
    private void setMobilePayRefund_XJL(Long mKInterID) {
        // Only the first matching pay row is refunded, for its full FAmount. "P" starts polling,
        // "S" goes on to the save, and any other result shows the return code and stops the
        // return.
        PosPayDao pospayDao = daoSession.getPosPayDao();
        QueryBuilder<PosPay> posPayQueryBuilder = pospayDao.queryBuilder()
                .where(PosPayDao.Properties.MInterID.eq(mKInterID))
                .whereOr(PosPayDao.Properties.FPayID.eq(8), PosPayDao.Properties.FPayID.eq(9));
        List<PosPay> posPays = posPayQueryBuilder.list();
        if (posPays.size() > 0) {
            PosPay posPay = posPays.get(0);
            // A refund order number: the pay order number, "at", two millisecond timestamps with a
            // 0–999 random number between them, then cut to 28 characters. The two 13-digit
            // timestamps alone give more than 28 characters, so the cut never runs short.
            String orderNo = (posPay.getFBillOrderNo() + "at" + System.currentTimeMillis() + (new Random()).nextInt(1000) + System.currentTimeMillis()).substring(0, 28);

            RefundRequest req = new RefundRequest();
            req.setLoginName(Constants.payNet.payUserName);
            req.setOrderNo(orderNo);
            req.setManagerLoginName(Constants.payNet.payUserName);
            req.setManagerPassword(Constants.payNet.payPassword);
            req.setTerminalNo("");
            req.setRefundRmk("111");
            // The amount is sent as the double's string form, for example 12.5 becomes "12.5".
            req.setRefundAmt("" + posPay.getFAmount());
            // The bill being refunded; another row may be picked while the request runs.
            final PosMaster refundMaster = posMaster;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RefundResponse rsp = OrderRefund.XJL_RefundRequest_NEW(req);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (rsp.getIs_Success().equals("P")) {
                                startTimerReturn(orderNo, mKInterID, refundMaster);
                            } else if (rsp.getIs_Success().equals("S")) {
                                Toast.makeText(getActivity(), "退款成功!", Toast.LENGTH_LONG).show();
                                posMaster = refundMaster;
                                mPosOrderID = mKInterID;
                                getPosDetail(mKInterID);
                                setMemberPayRefund(mKInterID);
                            } else {
                                CommonUtil.showMessage(getActivity(), "移动支付退款失败", rsp.getReturn_code());
                            }
                        }
                    });
                }
            }).start();
        }
    }

    private Timer timer;

    //支付订单跟踪功能 定时器
    private void startTimerReturn(final String orderNo, final Long mKInterID, final PosMaster refundMaster) {
        // Polls the refund status every 3.2 s after a 3.2 s delay, for about 60 s. The tick that
        // passes the deadline cancels the timer but still sends one last query. That makes 19
        // queries: ticks at 3.2 s to 57.6 s, plus one at 60.8 s. refundMaster is the bill being
        // refunded; another row may be picked while polling runs.
        final long time2 = System.currentTimeMillis() + 60000;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer thread, and so does the query; only its result is posted to
                // the main looper, so toasts and the later save run on the UI thread.
                if (System.currentTimeMillis() >= time2) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = null;
                }
                Handler mHandler = new Handler(getActivity().getMainLooper());
                RefundRequest req = new RefundRequest();
                req.setLoginName(Constants.payNet.payUserName);
                req.setOrderNo(orderNo);
                RefundResponse rsp = OrderRefund.XJL_RefundQuery(req);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Success cancels polling, selects the refunded bill again and goes on to
                        // the save. "F" only shows a toast and leaves the timer running until the
                        // deadline.
                        if (rsp.getReturn_code().equals("S")) {
                            if (timer != null) {
                                timer.cancel();
                            }
                            timer = null;
                            posMaster = refundMaster;
                            mPosOrderID = mKInterID;
                            getPosDetail(mKInterID);
                            setMemberPayRefund(mKInterID);//移动支付退款成功后，再执行单据退货
                        } else if (rsp.getReturn_code().equals("F")) {
                            Toast.makeText(getActivity(), "退款失败!", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }, 3200, 3200);
    }

    /**
     * 退货提交返回后，校验单据状态
     *
     * @param posorderRow
     */
    private void setFStateCheck(PosOrderRet posorderRow) {
        // PosOrderTask.setFStateCheck decides from the server reply whether the local return bill
        // exists; only the toast text depends on its result.
        PosOrderTask posOrderTask = new PosOrderTask("", false);
        if (posOrderTask.setFStateCheck(posorderRow)) {
            Toast.makeText(this, "提示：退货成功。", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "单据不存在", Toast.LENGTH_SHORT).show();
        }
    }

    private PosPayDao posPayDao;
    /**
     * Message code that PosOrderTask posts to mHandler with the reply of the return upload; 9901
     * and 9902 carry error text.
     */
    private static final int RETURN_UPLOAD_REPLY = 9900;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case RETURN_UPLOAD_REPLY:
                    hideLoadingDialog();
                    RequestMsg infomsg = (RequestMsg) msg.obj;
                    String json = infomsg.getData().toString();
                    // The reply data is expected to be a JSON array of PosOrderRet, and only its
                    // first element is used.
                    List<PosOrderRet> list = JSON.parseArray(json, PosOrderRet.class);
                    Log.d("零售提交,", "pay:" + list.size() + "," + json);
                    if (list.size() > 0) {
                        PosOrderRet mPosRet = list.get(0);
                        Long fcbillid = mPosRet.getFcbillid();
                        Long fbillid = mPosRet.getFbillid();
                        String fmessage = mPosRet.getFmessage();
                        // A zero fcbillid or fbillid means the server did not create the bill, so
                        // its fmessage is shown and the local state check is skipped.
                        if (fcbillid.longValue() == 0 || fbillid.longValue() == 0) {
                            CommonUtil.showMessage(PosBillListActivity.this, "提示", fmessage);
                            return;
                        } else {
                            setFStateCheck(mPosRet);
                        }
                    } else {
                        CommonUtil.showMessage(PosBillListActivity.this, "提示", json);
                    }
                    break;
                case 9901:
                case 9902:
                    hideLoadingDialog();
                    String mstr = msg.obj.toString();
                    CommonUtil.showMessage(PosBillListActivity.this, "错误", mstr);
                    break;
            }
        }
    };

    /**
     * Builds the return as negated copies of the selected master, its loaded lines and its pay
     * rows, and saves all three with insertOrReplaceInTx. A member-pay return is then uploaded;
     * any other return is printed at once.
     */
    private void setPosBillReturnSave(boolean isMemberPay) {
        String mBillN0 = posMaster.getFBillNo() + "RT";

        PosOrderUtil posOrderUtil = new PosOrderUtil();
        // The new master comes from PosOrderUtil, and its KInterID links the new detail and pay
        // rows to it. FBillID is cleared so the return does not carry the original's server ID.
        PosMaster mPosMaster = posOrderUtil.getPosMaster();
        mPosMaster.setFBillID(null);
        mPosMaster.setFBillNo(mBillN0);
        mPosMaster.setFDate(CommonUtil.getDateTime());
        mPosMaster.setFUserID(BaseApplication.getInstance().getUser_2().getFItemID());
        mPosMaster.setFCorpID(BaseApplication.getInstance().getUser_2().getFCorpID());
        mPosMaster.setFStockID(BaseApplication.getInstance().getUser_2().getFStockID());
        mPosMaster.setFMemberID(posMaster.getFMemberID());
        mPosMaster.setFQty(-posMaster.getFQty());//取负值
        mPosMaster.setFAmount(-posMaster.getFAmount());
        mPosMaster.setFRealAmount(-posMaster.getFRealAmount());
        mPosMaster.setFCostAmount(-posMaster.getFCostAmount());
        mPosMaster.setFPoint(-posMaster.getFPoint());
        mPosMaster.setFHeaQ_InterID(new Long(0));
        mPosMaster.setFUpLoadFlag(0);

        mPosMaster.setFEmItemID(posMaster.getFEmItemID());
        // FState 0 keeps a member-pay return out of this list, which shows only state 1, until
        // something later sets it to 1. Other returns get 1 right away.
        mPosMaster.setFState(0);//默认状态不处理

        if (!isMemberPay) {//是否需要上传服务器
            mPosMaster.setFState(1);
        }

        List<PosMaster> rows_posmaster = new ArrayList<PosMaster>();
        rows_posmaster.add(mPosMaster);

        List<PosDetail> rows_posdetail = new ArrayList<PosDetail>();
        for (ScanInfo mRow : scanInfos) {
            PosDetail mPosDetailRow = new PosDetail();
            mPosDetailRow.setFQty(-mRow.getFQty());//正值改为负值
            mPosDetailRow.setFPrice(mRow.getFPrice());
            mPosDetailRow.setFAmount(-mRow.getFAmount());
            mPosDetailRow.setFActualPrice(mRow.getFActualPrice());
            mPosDetailRow.setFActualAmount(-mRow.getFActualAmount());
            mPosDetailRow.setFDiscount(mRow.getFDiscount());
            mPosDetailRow.setFDisAmount(-mRow.getFDisAmount());
            mPosDetailRow.setFReduceAmount(-mRow.getFReduceAmount());
            // The lines come from scanInfos, so the return copies exactly the lines loaded for the
            // selected bill.
            mPosDetailRow.setMInterID(mPosMaster.getKInterID());
            mPosDetailRow.setFGoodsID(mRow.getFItemID());
            // Both type fields are set to -1 to mark the line as a return; the existing comment
            // notes 1 as a sale.
            mPosDetailRow.setFPOSType(-1);//退货
            mPosDetailRow.setFDataType(-1);//1：销售单；-1:卖货退货 ,用于退货统计

            mPosDetailRow.setFEmItemID(new Long(0));//清空员工ID

            rows_posdetail.add(mPosDetailRow);
        }

        // Every pay row of the original is copied with its amounts negated, so the return's
        // payment total equals the negated original.
        posPayDao = this.daoSession.getPosPayDao();
        QueryBuilder<PosPay> posPayQueryBuilder = posPayDao.queryBuilder()
                .where(PosPayDao.Properties.MInterID.in(posMaster.getKInterID()));

        List<PosPay> pospayList = posPayQueryBuilder.list();
        List<PosPay> rows_pospay = new ArrayList<PosPay>();
        for (PosPay mRow : pospayList) {
            PosPay mNewPayRow = new PosPay();
            mNewPayRow.setMInterID(mPosMaster.getKInterID());
            mNewPayRow.setFPayID(mRow.getFPayID());
            mNewPayRow.setFPayName(mRow.getFPayName());

            mNewPayRow.setFAmount(-mRow.getFAmount());
            mNewPayRow.setFPayAmount(-mRow.getFPayAmount());
            rows_pospay.add(mNewPayRow);
        }

        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        PosMasterDao posmasterDao = daoSession.getPosMasterDao();
        // Master, lines and payments are each saved in their own transaction, so a failure partway
        // can leave some of them stored.
        posmasterDao.insertOrReplaceInTx(rows_posmaster);

        PosDetailDao posdetailDao = daoSession.getPosDetailDao();
        posdetailDao.insertOrReplaceInTx(rows_posdetail);

        PosPayDao pospayDao = daoSession.getPosPayDao();
        pospayDao.insertOrReplaceInTx(rows_pospay);

        //如果是会员卡余额支付类型，执行会员卡退款接口，非会员卡退款不执行接口，直接弹出成功提示
        if (isMemberPay) {
            showLoadingDialog("正在退款，请稍候...");
            //将表单上传到服务器
            Gson gson = new Gson();
            String json_posmaster = gson.toJson(rows_posmaster);
            String Json_posdetail = gson.toJson(rows_posdetail);
            String Json_pospay = gson.toJson(rows_pospay);
            //填写参数
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
            paramMap.put("PosMaster", json_posmaster);
            paramMap.put("PosDetail", Json_posdetail);
            paramMap.put("PosPay", Json_pospay);
            String mjsondata = gson.toJson(paramMap);

            //调用公共接口方法
            PosOrderTask posorderTask = new PosOrderTask(mjsondata, false);
            // The reply comes back through mHandler, which hides the loading dialog and checks the
            // bill state.
            posorderTask.setOutHandler(mHandler);// 消息发送至调用器处
            // If the task does not start, the method returns early; the local rows are already
            // stored and the loading dialog stays up.
            if (!posorderTask.execute()) {
                return;
            }
        } else {
            //打印小票
            PrintUtils printUtils = new PrintUtils();
            // This prints the original bill's KInterID, not that of the new return bill.
            printUtils.setPosBillPrint(posMaster.getKInterID());
            Toast.makeText(this, "提示：退货成功。", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void back() {
        defaultFinish();
    }

    @Override
    public void onSubmit(View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) return;
    }

    /**
     * Routes the return and print buttons; both act on the bill selected now.
     */
    private class BtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.id_btn_return:
                    //退货
                    setPosBillReturn();
                    break;
                case R.id.id_btn_print:
                    //打印销售单据
                    setPosBillPrint();
                    break;
            }
        }
    }
}
