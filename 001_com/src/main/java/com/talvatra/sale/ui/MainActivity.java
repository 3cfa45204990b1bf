/*
 * Runs the app's home screen. It sets up a sliding side menu and three tab panels, starts the
 * background transfer service, connects whichever printer Constants.printSet.PrinterType selects,
 * and loads mobile-pay settings from shared preferences. Most button handlers only launch another
 * activity, often with a Bundle whose keys (mDataType, mTitleText, mSaveName, mBaseInfo) configure
 * the bill screen. Data sync runs through SynTask and reports back as Result or String events sent
 * via EventCenter to mEventHandler, which drives mSynDialog. State is shared through static
 * Constants fields, and onCreate's order matters because later steps read views and dialogs built
 * earlier.
 */
package com.talvatra.sale.ui;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SlidingPaneLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elrero.npsdk.api.IServiceManager;
import com.elrero.npsdk.bind.IServiceConnector;
import com.elrero.npsdk.bind.SmartService;
import com.talvatra.sale.R;
import com.talvatra.sale.app.AppManager;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.fragment.MainContainerFragment;
import com.talvatra.sale.fragment.MainMenuListFragment;
import com.talvatra.sale.http.XJLPay;
import com.talvatra.sale.phone.PhoneBillDataActivity;
import com.talvatra.sale.phone.PhoneOrderActivity;
import com.talvatra.sale.print.DeviceConnFactoryManager;
import com.talvatra.sale.print.GlobalDefines;
import com.talvatra.sale.print.PrinterPd;
import com.talvatra.sale.print.PrinterSm;
import com.talvatra.sale.print.PrinterXy;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.print.Utils;
import com.talvatra.sale.report.RptInsSumActivity;
import com.talvatra.sale.report.RptPosSumActivity;
import com.talvatra.sale.report.RptPraSumActivity;
import com.talvatra.sale.report.RptStcSumActivity;
import com.talvatra.sale.report.RptVipDepListActivity;
import com.talvatra.sale.report.RptVipSumActivity;
import com.talvatra.sale.self.SelfEntryActivity;
import com.talvatra.sale.task.SynTask;
import com.talvatra.sale.task.TransferService;
import com.talvatra.sale.test.MyAccountActivity;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.MD5Util;
import com.talvatra.sale.utils.SharedPreferencesUtil;
import com.talvatra.sale.widget.CustomAlertDialog;
import com.talvatra.sale.widget.CustomSynDialog;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.service.PosprinterService;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the side menu's click callback, so the menu fragment routes its positions into
 * onItemClick; gotoActivity, showShortToast and the loading dialog come from BaseActivity.
 */
public class MainActivity extends BaseActivity implements MainMenuListFragment.IMainMenuListItemClick {

    /**
     * Request code compared in onActivityResult; a RESULT_OK reply under this code makes the
     * container fragment reload its data.
     */
    public static final int RESULT_SHORTCUT_MENU = 1000;
    private SharedPreferencesUtil spUtil;
    private CustomSynDialog mSynDialog;
    private WebView webView;
    private FrameLayout frameLayout;
    private SlidingPaneLayout mSlidingPanel;
    private LinearLayout ll_Fram_Bill, ll_Fram_Rpt, ll_Fram_Sys;
    private Button btn_Nav_Bill, btn_Nav_Rpt, btn_Nav_Sys;
    /**
     * Set in onAttachFragment when a MainContainerFragment attaches. onActivityResult calls it
     * with no null check, so that fragment must be attached before a RESULT_SHORTCUT_MENU reply
     * arrives.
     */
    private IMainActivityClick mainContainerFragmentListener;
    private UsbManager usbManager;
    /**
     * Broadcast PendingIntent for the USB permission request; it is created only when the device
     * does not already have permission.
     */
    private PendingIntent mPermissionIntent;
    /**
     * Slot index handed to DeviceConnFactoryManager. It is static and never changed here, so
     * usbConn always builds and opens slot 0.
     */
    private static int id = 0;

    //Posprinter
    ServiceConnection mSerconnection = new ServiceConnection() {
        // Stores the binder in the static PrinterXy.myBinder. initPrinter tests that field, so
        // later launches of this activity skip binding again.
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            //Bind successfully
            PrinterXy.myBinder = (IMyBinder) iBinder;
            Log.e("myBinder", "connect");
        }

        // Only logs; PrinterXy.myBinder is left holding the previous binder.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            //Disconnected
            Log.e("myBinder", "disconnect");
        }
    };

    /**
     * Bound to this activity by EventCenter in onCreate. A Result event carries sync progress and
     * a String event carries an error message.
     */
    private SimpleEventHandler mEventHandler = new
            SimpleEventHandler() {
                @Subscribe
                public void onEvent(final Result result) {
                    // mSynDialog is a view, so every update is posted to the UI thread.
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The SQL_SYN_FINISHED code ends the sync and closes the dialog. Any
                            // other result updates the dialog only when getTotalsize is positive,
                            // so a total of zero is ignored.
                            if (SynTask.SQL_SYN_FINISHED.equals(result.getCode())) {
                                mSynDialog.dismiss();
                            } else if (result.getTotalsize() > 0) {

                                // Three cases. When transferred equals total, the bar is filled
                                // and the success text is appended. At 0 transferred, the message
                                // is set first. Anything in between only moves the bar. Example
                                // with a total of 500: 0 sets the message, 250 advances the bar,
                                // 500 appends the success string.
                                if (result.getTotalsize() == result.getTransferredBytes()) {
                                    mSynDialog.setProgress(result.getTransferredBytes(),
                                            result.getTotalsize(), result.getPagesize());
                                    mSynDialog.setMessage(result.getMsg() + getString(R.string.toast_syn_success));
                                } else if (result.getTransferredBytes() == 0) {
                                    mSynDialog.setMessage(result.getMsg());
                                    mSynDialog.setProgress(result.getTransferredBytes(),
                                            result.getTotalsize(), result.getPagesize());
                                } else {
                                    mSynDialog.setProgress(result.getTransferredBytes(),
                                            result.getTotalsize(), result.getPagesize());
                                }

                            }
                        }
                    });
                }

                // Any String event is treated as a sync error: it closes the sync dialog and the
                // loading dialog, then shows the text as a toast and logs it.
                @Subscribe
                public void onEvent(String error) {
                    mSynDialog.dismiss();
                    hideLoadingDialog();
                    showShortToast(error);
                    Log.d("数据同步error,", error);

                }
            };

    /**
     * Receives messages from TransferService through the Messenger passed in onCreate. Only
     * messages whose what is 9900 are handled, and they only log the current time.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 9900) {
                Log.d("AutoUpdateService ", "executed at main " + new Date().toString());

            }
        }
    };

    /**
     * Steps run in a fixed order. The layout is set before any findViewById call. The event
     * handler is bound before a sync can post events. mSynDialog exists before onResume can start
     * a sync. initView runs before setSelectStatus, which returns early while the panels are null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTopBar();
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_main);
        EventCenter.bindContainerAndHandler(this, mEventHandler);
        mSlidingPanel = (SlidingPaneLayout) findViewById(R.id.SlidingPanel);
        // A parallax distance of 200 shifts the content as the pane slides. The transparent fade
        // color keeps the content from being dimmed.
        mSlidingPanel.setParallaxDistance(200);
        mSlidingPanel.setSliderFadeColor(ContextCompat.getColor(this, R.color.transparent));
        daoSession = BaseApplication.getInstance().getDaoSession();

        // The background connection is started only when the network is available and
        // isProbational() is false; otherwise it is skipped for this launch.
        if (AppUtil.isNetworkAvailable(this) && !BaseApplication.getInstance().isProbational()) {
            setConnectTask();
        }
        mSynDialog = new CustomSynDialog(this, R.style.CustomProgressDialog);
        //显示帮助文档
        findViewById(R.id.btn_readme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showreadme();
            }
        });
        initView();
        initMobilePay();//初始化移动支付
        // This SynTask is never executed; only setClearCorpData is called on it.
        SynTask synTask = new SynTask(false);
        synTask.setClearCorpData();
        //启动自动同步服务
        Intent intent = new Intent(this, TransferService.class);
        // The Messenger wraps handler so the service can send messages back to this activity's
        // main thread.
        intent.putExtra("messenger", new Messenger(handler));
        startService(intent);
        initPrinter();//初始化打印机设置

        int a = Constants.sysPara.Screen_Type;
        // Screen type 1 highlights the first tab at startup; for other types the panels keep their
        // layout defaults.
        if (Constants.sysPara.Screen_Type == 1)
            setSelectStatus(0);
    }

    /**
     * Caches the three tab buttons and their panels; setSelectStatus reads these fields and does
     * nothing until they are set.
     */
    private void initView() {
        btn_Nav_Bill = (Button) findViewById(R.id.id_btn_bill);
        btn_Nav_Rpt = (Button) findViewById(R.id.id_btn_report);
        btn_Nav_Sys = (Button) findViewById(R.id.id_btn_system);
        ll_Fram_Bill = (LinearLayout) findViewById(R.id.id_ll_bill);
        ll_Fram_Rpt = (LinearLayout) findViewById(R.id.id_ll_report);
        ll_Fram_Sys = (LinearLayout) findViewById(R.id.id_ll_system);
    }

    /**
     * Opens the browser screen with an empty weburl, leaving the page choice to
     * WebBrowserActivity.
     */
    public void onWebBrowser(View view) {
        Bundle mBundle = new Bundle();
        mBundle.putString("weburl", "");
        gotoActivity(WebBrowserActivity.class, mBundle);
    }

    /**
     * Opens the class editor with mParentID set to 0.
     */
    public void onAddGoodsCls(View v) {
        Bundle bundle = new Bundle();
        bundle.putLong("mParentID", 0);
        gotoActivity(GoodsTypeEditActivity.class, bundle);
    }

    public void onGoodsList(View v) {
        gotoActivity(GoodsListActivity.class);
    }

    public void onAddGoods(View v) {
        gotoActivity(GoodsEditActivity.class);
    }

    public void onGoodsClass(View v) {
        gotoActivity(GoodsTypeActivity.class);
    }

    /**
     * Each PrinterType value takes its own connection path, and each result lands in a static
     * field that print code reads later. Types 1, 3 and 5 skip the work once IsConnPrinter,
     * myBinder or mPrinter is set. Types 2 and 4 register or bind on every launch. Any other value
     * leaves the printer alone.
     */
    private void initPrinter() {
        /*打印机初始化*/
        switch (Constants.printSet.PrinterType) {
            case 1:
                if (!Constants.printSet.IsConnPrinter) {
                    setConnPrinter_Gp(Constants.printSet.UsbDeviceName);
                }
                break;
            case 2:
                // The application context is stored in GlobalDefines before the service is
                // registered.
                GlobalDefines.mApplicationContext = BaseApplication.getContext();
                SmartService.getInstance().register(this, new IServiceConnector() {
                    @Override
                    public void onServiceDisconnected() {
                    }

                    // Publishes the service manager through the static GlobalDefines.sm; onDestroy
                    // unregisters the service for this printer type.
                    @Override
                    public void onServiceConnected(IServiceManager serviceManager) {
                        Log.i("Hisense", "onServiceConnected");
                        GlobalDefines.sm = serviceManager;
                        serviceManager = GlobalDefines.sm;
                    }
                });
                break;
            case 3:
                if (PrinterXy.myBinder == null) {
                    // BIND_AUTO_CREATE starts the service if needed; mSerconnection then fills
                    // PrinterXy.myBinder.
                    Intent intent = new Intent(this, PosprinterService.class);
                    bindService(intent, mSerconnection, BIND_AUTO_CREATE);
                }
                break;
            case 4:
                // Setting an explicit package and action targets a single bound service;
                // PrinterSm.connService receives the connection.
                Intent intent = new Intent();
                intent.setPackage("woyou.aidlservice.jiuiv5");
                intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
                bindService(intent, PrinterSm.connService, BIND_AUTO_CREATE);
                break;
            case 5:
                // The UsbOperation instance is created and the device list is requested only while
                // UsbOperation.mPrinter is still null.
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
     * Looks up the USB device by its saved name, then either connects at once or asks for
     * permission. Any exception along the way is shown as a short toast instead of ending the
     * activity.
     */
    private void setConnPrinter_Gp(final String usbName) {
        try {
            if (usbManager == null) {
                usbManager = (UsbManager) getSystemService(USB_SERVICE);
            }
            //根据名称获取USB设备
            UsbDevice usbDevice = Utils.getUsbDeviceFromName(this, usbName);
            if (usbManager.hasPermission(usbDevice)) { //有权限就直接连接
                usbConn(usbDevice);
            } else { //否则，弹出对话框让用户选择
                // No connection is made on this branch. The system shows its permission dialog and
                // sends the user's answer as a broadcast with this action.
                mPermissionIntent = PendingIntent.getBroadcast(this, 0, new Intent(
                        "com.android.example.USB_PERMISSION"), 0);
                usbManager.requestPermission(usbDevice,
                        mPermissionIntent);
            }

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a USB connection for slot id, opens its port, and sets IsConnPrinter, so a later
     * initPrinter for type 1 skips connecting again.
     */
    private void usbConn(UsbDevice usbDevice) {
        new DeviceConnFactoryManager.Build()
                .setId(id)
                //设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.USB)
                //设置USB设备
                .setUsbDevice(usbDevice)
                //设置context
                .setContext(this)
                .build();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
        Constants.printSet.IsConnPrinter = true;
    }

    /**
     * The hard-coded defaults are overwritten at once by saved preferences. When nothing is
     * stored, pay stays disabled and the credentials stay empty.
     */
    private void initMobilePay() {
        Constants.payNet.IS_START_MOBILE_PAY = true;//是否启动集成支付
        Constants.payNet.payUserName = "";
        Constants.payNet.payPassword = "";

        spUtil = BaseApplication.getInstance().getSpUtil();
        Constants.payNet.IS_START_MOBILE_PAY = spUtil.getBoolean("SP_PAY_OPEN", false);
        Constants.payNet.payUserName = spUtil.get("SP_PAY_ACCOUNT", "");
        Constants.payNet.payPassword = spUtil.get("SP_PAY_PASSWORD", "");
        // Login is attempted only with a saved account name. For example, an empty SP_PAY_ACCOUNT
        // skips xjlLogin entirely.
        if (!Constants.payNet.payUserName.equals("")) {
            XJLPay.xjlLogin(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // For PrinterType 2 the service is unregistered and then the whole process is killed, so
        // nothing after killProcess runs for that type.
        if (Constants.printSet.PrinterType == 2) {
            SmartService.getInstance().unregister();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        AppManager.getAppManager().finishActivity(this);
    }

    private void showreadme() {
        Intent intent = new Intent(this, ReadMeActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button toggles the sliding pane; the event still reaches the superclass.
        if (item.getItemId() == android.R.id.home) {
            if (mSlidingPanel.isOpen()) {
                mSlidingPanel.closePane();
            } else {
                mSlidingPanel.openPane();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(int position) {
        // Position 100 opens the pane, and every other position closes it before acting. Position
        // 0 opens settings, 1 the Bluetooth printer screen, 2 asks to confirm logout, and any other
        // position only closes the pane.
        if (position == 100) {
            mSlidingPanel.openPane();
        } else {
            mSlidingPanel.closePane();
        }
        switch (position) {
            case 0: //个人设置
                gotoActivity(SettingActivity.class);
                break;
            case 1: //打印设置
                gotoActivity(PrintConnectActivity.class);
                break;
            case 2: //退出
                CustomAlertDialog.showWhetherDialog(this, "退出登录", "是否退出登录？", new CustomAlertDialog.IAlertDialogListener() {
                    @Override
                    public void onSure() {//返回登录
                        // Starts the login screen, then finishes this one through defaultFinish.
                        gotoActivity(LoginActivity.class);
                        defaultFinish();
                    }
                });
                break;
            default:
                break;
        }
    }

    public void onExit(View view) {
        // Reuses the menu's logout branch, so it also closes the pane first.
        onItemClick(2);
    }

    public void onPosOrder(View v) {
        //零售开单
        if (Constants.sysPara.Screen_Type == 1) {
            Bundle mBundle = new Bundle();
            // These four keys are the same ones onGotoBillDataActivity fills for the non-phone
            // screens.
            mBundle.putInt("mDataType", 8);
            mBundle.putString("mTitleText", "零售开单");
            mBundle.putString("mSaveName", "结算");
            mBundle.putString("mBaseInfo", "会员");
            if (ArithUtils.ConvertIntToUnNull(Constants.sysPara.paraRow.getFPosBillType()) == 0) {
                gotoActivity(PhoneBillDataActivity.class, mBundle);
            } else {
                gotoActivity(PhoneOrderActivity.class, mBundle);
            }

        } else
            gotoActivity(PosOrderActivity.class);
    }

    /** The self-checkout kiosk, run as the shop logged in here. */
    public void onSelfEntry(View v) {
        gotoActivity(SelfEntryActivity.class);
    }

    /**
     * Starts with no member chosen (id 0, null parcel) under request code 0x07D8. onActivityResult
     * acts only on RESULT_SHORTCUT_MENU, so the reply under this code gets no handling here.
     */
    public void onMemberTimeCon(View v) {
        Bundle mBundle = new Bundle();
        mBundle.putLong("mPosMemberID", 0);
        mBundle.putParcelable("mPosMember", null);
        gotoActivityForResult(MemberTimeConActivity.class, mBundle, 0x07D8);
    }

    public void onQRCode(View v) {
        gotoActivity(QRCodeActivity.class);
    }

    public void onPosDataSum(View v) {
        gotoActivity(RptPosSumActivity.class);
    }

    public void onInsDataSum(View v) {
        gotoActivity(RptInsSumActivity.class);
    }

    public void onPraDataSum(View v) {
        gotoActivity(RptPraSumActivity.class);
    }

    public void onMemberAdd(View v) {
        Bundle mBundle = new Bundle();
        mBundle.putLong("mPosMemberID", 0);
        mBundle.putParcelable("mPosMember", null);
        gotoActivity(MemberEditActivity.class, mBundle);
    }

    public void onMemberList(View v) {
        gotoActivity(RptVipDepListActivity.class);
    }

    public void onMemberSumList(View v) {
        gotoActivity(RptVipSumActivity.class);
    }

    /**
     * The three navigation buttons map to tab indexes 0, 1 and 2 in setSelectStatus.
     */
    public void onNavigationBill(View v) {
        setSelectStatus(0);
    }

    public void onNavigationRpt(View v) {
        setSelectStatus(1);
    }

    public void onNavigationSys(View v) {
        setSelectStatus(2);
    }

    /**
     * Index 0, 1 or 2 picks the bill, report or system tab. The chosen button gets its select
     * icon, the others get normal icons, and only the matching panel stays VISIBLE. Any other
     * index changes nothing. The method returns early while initView has not run.
     */
    public void setSelectStatus(int i) {
        if (null == ll_Fram_Bill) {
            return;
        }
        Drawable drawable;
        switch (i) {
            case 0:
                drawable = getResources().getDrawable(R.drawable.nav_home_select);
                // setCompoundDrawables draws with the drawable's current bounds, so each icon's
                // bounds are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btn_Nav_Bill.setCompoundDrawables(null, drawable, null, null);

                drawable = getResources().getDrawable(R.drawable.nav_report_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btn_Nav_Rpt.setCompoundDrawables(null, drawable, null, null);

                drawable = getResources().getDrawable(R.drawable.nav_system_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btn_Nav_Sys.setCompoundDrawables(null, drawable, null, null);

                ll_Fram_Bill.setVisibility(View.VISIBLE);
                ll_Fram_Rpt.setVisibility(View.GONE);
                ll_Fram_Sys.setVisibility(View.GONE);
                break;
            case 1:
                drawable = getResources().getDrawable(R.drawable.nav_home_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btn_Nav_Bill.setCompoundDrawables(null, drawable, null, null);

                drawable = getResources().getDrawable(R.drawable.nav_report_select);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btn_Nav_Rpt.setCompoundDrawables(null, drawable, null, null);

                drawable = getResources().getDrawable(R.drawable.nav_system_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btn_Nav_Sys.setCompoundDrawables(null, drawable, null, null);

                ll_Fram_Bill.setVisibility(View.GONE);
                ll_Fram_Rpt.setVisibility(View.VISIBLE);
                ll_Fram_Sys.setVisibility(View.GONE);
                break;
            case 2:
                drawable = getResources().getDrawable(R.drawable.nav_home_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btn_Nav_Bill.setCompoundDrawables(null, drawable, null, null);

                drawable = getResources().getDrawable(R.drawable.nav_report_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btn_Nav_Rpt.setCompoundDrawables(null, drawable, null, null);

                drawable = getResources().getDrawable(R.drawable.nav_system_select);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                btn_Nav_Sys.setCompoundDrawables(null, drawable, null, null);

                ll_Fram_Bill.setVisibility(View.GONE);
                ll_Fram_Rpt.setVisibility(View.GONE);
                ll_Fram_Sys.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void onSynData(View v) {
        setSynData();
    }


    /**
     * Runs only with a network and when isProbational() is false; otherwise a toast reports the
     * network error. The dialog is shown before the task runs, so mEventHandler's progress events
     * have something to update, and SQL_SYN_FINISHED or an error event closes it.
     */
    private void setSynData() {
        if (AppUtil.isNetworkAvailable(this) && !BaseApplication.getInstance().isProbational()) {// 执行数据同步
            mSynDialog.setMessage(getString(R.string.loading_begin));
            mSynDialog.show();
            SynTask synTask = new SynTask(false);
            synTask.execute();
        } else {
            showShortToast(R.string.toast_wifi_error);
        }
    }

    public void onSetClass(View v) {
        Bundle mBundle = new Bundle();
        mBundle.putLong("mSelClassID", 0);
        gotoActivity(PosSetClassActivity.class, mBundle);
    }


    public void onPosBillList(View v) {
        gotoActivity(PosBillListActivity.class);
    }

    public void onGetStockTotal(View v) {
        gotoActivity(StockTotalActivity.class);
    }

    /**
     * Shared launcher for the non-phone screen types; the four arguments become the same Bundle
     * keys the phone screens read.
     */
    private void onGotoBillDataActivity(int iDateType, String iTitleText, String iSaveName, String iBaseInfo) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("mDataType", iDateType);
        mBundle.putString("mTitleText", iTitleText);
        mBundle.putString("mSaveName", iSaveName);
        mBundle.putString("mBaseInfo", iBaseInfo);
        gotoActivity(BillDataActivity.class, mBundle);
    }

    public void onIndata(View v) {
        // Same pattern as onPosOrder: data type 1, with the phone screen chosen by FPurBillType.
        if (Constants.sysPara.Screen_Type == 1) {//采购入库
            Bundle mBundle = new Bundle();
            mBundle.putInt("mDataType", 1);
            mBundle.putString("mTitleText", "采购入库");
            mBundle.putString("mSaveName", "确认收货");
            mBundle.putString("mBaseInfo", "供应商");
            if (ArithUtils.ConvertIntToUnNull(Constants.sysPara.paraRow.getFPurBillType()) == 0) {
                gotoActivity(PhoneBillDataActivity.class, mBundle);
            } else {
                gotoActivity(PhoneOrderActivity.class, mBundle);
            }
        } else {
            onGotoBillDataActivity(1, "采购入库", "确认收货", "供应商");
        }
    }

    public void onStockCheckList(View v) {
        gotoActivity(RptStcSumActivity.class);
    }

    public void onStockStcCheck(View v) {
        gotoActivity(StockCheckEndActivity.class);
    }

    /**
     * Goes to MyAccountActivity, not a bill screen.
     */
    public void onIndataBill(View v) {
        gotoActivity(MyAccountActivity.class);
    }

    public void onPraOrder(View v) {
        // Data type 10; FPraBillType chooses between the two phone screens.
        if (Constants.sysPara.Screen_Type == 1) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("mDataType", 10);
            mBundle.putString("mTitleText", "补货申请");
            mBundle.putString("mSaveName", "保存");
            mBundle.putString("mBaseInfo", "发货仓库");
            if (ArithUtils.ConvertIntToUnNull(Constants.sysPara.paraRow.getFPraBillType()) == 0) {
                gotoActivity(PhoneBillDataActivity.class, mBundle);
            } else {
                gotoActivity(PhoneOrderActivity.class, mBundle);
            }
        } else {
            onGotoBillDataActivity(10, "补货申请", "保存", "发货仓库");
        }
    }

    public void onStockCheck(View v) {
        // Data type 4; FInvBillType chooses between the two phone screens.
        if (Constants.sysPara.Screen_Type == 1) {//库存盘点
            Bundle mBundle = new Bundle();
            mBundle.putInt("mDataType", 4);
            mBundle.putString("mTitleText", "库存盘点");
            mBundle.putString("mSaveName", "保存");
            mBundle.putString("mBaseInfo", "盘点仓库");
            if (ArithUtils.ConvertIntToUnNull(Constants.sysPara.paraRow.getFInvBillType()) == 0) {
                gotoActivity(PhoneBillDataActivity.class, mBundle);
            } else {
                gotoActivity(PhoneOrderActivity.class, mBundle);
            }
        } else {
            onGotoBillDataActivity(4, "库存盘点", "保存", "盘点仓库");
        }
    }

    public void onGetMemberInfo(View v) {
        Bundle mBundle = new Bundle();
        mBundle.putLong("mPosMemberID", 0);
        mBundle.putParcelable("mPosMember", null);
        // Request code 0x07D3 is not handled in onActivityResult either, so the selected member is
        // not read here.
        gotoActivityForResult(MemberSelActivity.class, mBundle, 0x07D3);
    }

    public void onSetPara(View v) {
        gotoActivity(SettingActivity.class);
    }


    /**
     * Implemented by the container fragment so this activity can ask it to reload after a
     * shortcut-menu change.
     */
    public interface IMainActivityClick {
        void onDataChange();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The cast throws ClassCastException if MainContainerFragment does not implement
        // IMainActivityClick.
        if (fragment instanceof MainContainerFragment) {
            mainContainerFragmentListener = (IMainActivityClick) fragment;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before any request code is checked.
        if (resultCode != RESULT_OK) return;

        if (requestCode == RESULT_SHORTCUT_MENU) {
            mainContainerFragmentListener.onDataChange();
        }
    }

    /**
     * Counts back presses for the double-press exit; a timer resets it three seconds after the
     * first press.
     */
    private int keyBackClickCount = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press shows a hint and schedules the reset. A second press within 3000 ms
        // exits, or asks for a password when isLimitApp is set. Further presses hit default and do
        // nothing until the reset. Returning true consumes every back press, so this activity is
        // never finished through super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (keyBackClickCount++) {
                case 0:
                    Toast.makeText(this, getString(R.string.toast_press_again_exit), Toast.LENGTH_SHORT).show();
                    final Timer timer = new Timer();
                    // The reset runs on the Timer's own background thread, not the UI thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            keyBackClickCount = 0;
                            timer.cancel();
                        }
                    }, 3000);
                    break;
                case 1:

                    if (!isLimitApp) {
                        AppManager.getAppManager().appExit(MainActivity.this, false);
                    } else {
                        AlertDialog.Builder b = new AlertDialog.Builder(this);
                        View v = View.inflate(getActivity(), R.layout.dialog_exit, null);
                        final EditText et = (EditText) v.findViewById(R.id.et_dialog_exit);
                        b.setView(v).setTitle("退出密码")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The trimmed input is hashed with MD5Util.getStringMD5
                                        // and compared with a fixed hex digest. Only a match exits
                                        // the app; otherwise a toast reports a wrong password and
                                        // the dialog closes.
                                        if ("06a8647723d4d285aefdb02ed285220b".equals(MD5Util.getStringMD5(et.getText().toString().trim()))) {
                                            AppManager.getAppManager().appExit(MainActivity.this, false);
                                        } else {
                                            Toast.makeText(MainActivity.this, "密码错误", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                        AlertDialog alertDialog = b.create();
                        alertDialog.show();
                        // Lets the dialog window draw the system bar backgrounds.
                        alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The sync check runs only while SP_FIRST_LOAD is true, and the flag is cleared after the
        // first check. Example: on the first resume no goods have FDeleted equal to 1, so
        // setSynData shows the dialog and starts SynTask; every later resume returns at once.
        if (!Constants.spClass.SP_FIRST_LOAD)
            return;
        GoodsDao goodsDao = daoSession.getGoodsDao();
        // The limit of 200 only bounds the query; the code tests only whether the list is empty.
        QueryBuilder<Goods> qbGoods = goodsDao.queryBuilder().where(GoodsDao.Properties.FDeleted.in(1)).limit(200);
        if (qbGoods.list().size() < 1)
            setSynData();
        Constants.spClass.SP_FIRST_LOAD = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("Camera", "activity onPause...");
    }

}
