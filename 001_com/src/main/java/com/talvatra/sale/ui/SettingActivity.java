/*
 * Settings screen for the sales app: it loads one ParaData row, shows its values in spinners and
 * text views, lets the user edit them, and writes the row back when Save is pressed. A category
 * list on the left picks which settings panel is visible. Spinner listeners copy the selected
 * index into para_row at once, while text fields are copied only in onSubmit, so para_row must be
 * loaded before any selection callback runs. The screen also connects and test-prints receipt
 * printers, clears chosen local tables, and sends AI activation and shop requests on worker
 * threads that report back through mHandler. Printer connection state lives in static fields
 * shared with UsbOperation and Printer.
 */
package com.talvatra.sale.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.Category;
import com.talvatra.sale.bean.ParaData;
import com.talvatra.sale.dao.CategoryDao;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.EmployeeDao;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.dao.MemberClassDao;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.dao.PosDetailDao;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.dao.PosPayDao;
import com.talvatra.sale.dao.ScanInfoDao;
import com.talvatra.sale.dao.UserDao;
import com.talvatra.sale.http.AccessAI;
import com.talvatra.sale.http.AccessAIRegister;
import com.talvatra.sale.keyboard.NormalKeyBoardActivity;
import com.talvatra.sale.print.DeviceConnFactoryManager;
import com.talvatra.sale.print.PaidaPrintUtils;
import com.talvatra.sale.print.Print;
import com.talvatra.sale.print.Printer;
import com.talvatra.sale.print.UsbDeviceList;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.print.Utils;
import com.talvatra.sale.receiver.SerialPortPreferences;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.utils.DBUtils;
import com.talvatra.sale.utils.MD5Util;
import com.talvatra.sale.utils.SharedPreferencesUtil;
import com.talvatra.sale.widget.CustomAlertDialog;
import com.tencent.bugly.beta.Beta;
import com.zcw.togglebutton.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.posprinter.utils.PosPrinterDev;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import woyou.aidlservice.jiuiv5.IWoyouService;

/**
 * Single activity holding every settings panel; all panels stay in one layout and only their
 * visibility changes.
 */
public class SettingActivity extends BaseActivity {

    /**
     * Request code whose result carries a UsbDevice under "device"; onActivityResult shows its
     * name and hands the intent to UsbOperation.myOpertion.open.
     */
    public static final int CONNECT_DEVICE = 2001;

    /**
     * Loaded from shared preferences in initData and written back unchanged in onSubmit; it also
     * decides whether the account and password checks run.
     */
    private boolean ispay_open;
    private String pay_account;
    private String pay_password;
    /**
     * Preference store from the application object, used for the pay switch, account and password
     * keys.
     */
    private SharedPreferencesUtil sp;

    /**
     * Each spinner below is backed by its own list, and the spinner index is what gets stored in
     * para_row, so list order is the stored code; adding or reordering entries changes what saved
     * rows mean.
     */
    private List<String> list_mpaytype;
    private ArrayAdapter<String> adp_mpaytype;
    private Spinner spn_mpaytype;
    private List<String> list_printtype;
    private ArrayAdapter<String> adp_printtype;
    private Spinner spn_printertype;
    private List<String> list_papersize;
    private ArrayAdapter<String> adp_papersize;
    private Spinner spn_papersize;

    private List<String> list_mscantype;
    private ArrayAdapter<String> adp_mscantype;
    private Spinner spn_mscantype;

    private List<String> list_posscaletype;
    private ArrayAdapter<String> adp_posscaletype;
    private Spinner spn_posscaletype;

    private List<String> list_aitype;
    private ArrayAdapter<String> adp_aitype;
    private Spinner spn_aitype;

    /**
     * One adapter is shared by all four bill-type spinners, so they always offer the same two
     * choices and the same index codes.
     */
    private List<String> list_mbilltype;
    private ArrayAdapter<String> adp_mbilltype;
    private Spinner spn_mposbilltype;
    private Spinner spn_mpurbilltype;
    private Spinner spn_mprabilltype;
    private Spinner spn_minvbilltype;

    private TextView tv_header1;
    private TextView tv_header2;
    private TextView tv_footer1;
    private TextView tv_footer2;
    private TextView tv_pay_account;
    private TextView tv_pay_password;
    private TextView tv_getaiip;
    private TextView tv_aicdkey;
    /**
     * Adapter for the category list; it keeps the selected row index used for highlighting.
     */
    private TypeAdapter mAdapter_type = null;
    private List<Category> list_Types = new ArrayList<>();
    /**
     * The settings row being edited; it is null until getParaData runs, and spinner listeners and
     * onSubmit write straight into it.
     */
    private ParaData para_row = null;
    /**
     * Clear-data flags filled by the toggle buttons; only indices 1 to 5 are set by toggles and
     * read by setDataClear, and the other slots stay false.
     */
    private boolean[] mClearList = new boolean[10];
    /**
     * Slot index into DeviceConnFactoryManager's manager array; it is always 0 in the shown code,
     * so only the first slot is checked and built.
     */
    private static int id = 0;

    private UsbManager usbManager;
    private UsbDevice mDevice;
    private String usbName;
    /**
     * Static, so the connection result from mPrinterHandler outlives this activity instance and is
     * seen by later ones.
     */
    private static boolean isConnected;
    private TextView tv_usb;
    private ListView lv_usb;
    private List<String> usbList;
    private List<String> usblist;
    private ProgressDialog dialog;
    private ArrayAdapter<String> adapter3;
    View dialogView3;

    /**
     * Binding callback that publishes the print service interface in the static
     * Printer.woyouService, where onPrinTestSunmi reads it; a disconnect sets it back to null.
     */
    private ServiceConnection connService = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Printer.woyouService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Printer.woyouService = IWoyouService.Stub.asInterface(service);
        }
    };

    /**
     * Main-thread handler passed to the AI register calls so their results can reach the UI: 111
     * hides the loading dialog and 113 shows msg.obj as a message box.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 111:
                    hideLoadingDialog();
                    break;
                case 113:
                    // msg.obj must be non-null for code 113, since toString is called on it
                    // directly.
                    CommonUtil.showMessage(SettingActivity.this, "提示：", msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * Receives connection results from UsbOperation, which is built with this handler in
     * connUsbDevice_Paida; 101 means connected, 102 failed, 103 closed, 104 no device.
     */
    @SuppressLint("HandlerLeak")
    private Handler mPrinterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    isConnected = true;
                    // The printer object is cached in the static UsbOperation.mPrinter so the test
                    // print can use it later without reconnecting.
                    UsbOperation.mPrinter = UsbOperation.myOpertion.getPrinter();
                    Toast.makeText(SettingActivity.this, "连接成功",Toast.LENGTH_SHORT).show();
                    break;
                case 102:
                    isConnected = false;
                    Toast.makeText(SettingActivity.this, "连接失败",Toast.LENGTH_SHORT).show();
                    break;
                case 103:
                    isConnected = false;
                    Toast.makeText(SettingActivity.this, "连接关闭",Toast.LENGTH_SHORT).show();
                    break;
                case 104:
                    isConnected = false;
                    Toast.makeText(SettingActivity.this, "没有可连接的设备",Toast.LENGTH_SHORT).show();
                    break;
            }
            // Runs after every message, whatever its code, so a progress dialog held in this field
            // never stays open once a result arrives.
            if(dialog!=null){
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        }
    };

    /**
     * Startup order matters: initData builds the spinner adapters before getParaData calls
     * setSelection on them, and getParaData assigns para_row, which the listeners installed by
     * setListener dereference; spinner selection callbacks are delivered after layout, so para_row
     * is set by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Sets up the AI register singleton before any AI button can send a request through it.
        AccessAIRegister.getInstance().create();

        setTitleText(getString(R.string.menu_manage_text));
        setSubmit(getString(R.string.app_button_save));

        tv_header1 = (TextView) findViewById(R.id.id_tv_header1);
        tv_header2 = (TextView) findViewById(R.id.id_tv_header2);
        tv_footer1 = (TextView) findViewById(R.id.id_tv_footer1);
        tv_footer2 = (TextView) findViewById(R.id.id_tv_footer2);
        tv_getaiip = (TextView) findViewById(R.id.id_tv_getaiip);
        tv_pay_account = (TextView) findViewById(R.id.id_tv_getxjluserno);
        tv_pay_password = (TextView) findViewById(R.id.id_tv_getxjlpasswor);
        // tv_getaiip is looked up twice; both calls return the same view, so the second assignment
        // changes nothing.
        tv_getaiip = (TextView) findViewById(R.id.id_tv_getaiip);
        tv_aicdkey = (TextView) findViewById(R.id.id_tv_aicdkey);

        spn_mpaytype = (Spinner) findViewById(R.id.id_spn_mpaytype);
        spn_printertype = (Spinner) findViewById(R.id.id_spn_printertype);
        spn_papersize = (Spinner) findViewById(R.id.id_spn_papersize);
        spn_mscantype = (Spinner) findViewById(R.id.id_spn_mscantype);
        spn_posscaletype = (Spinner) findViewById(R.id.id_spn_posscaletype);

        spn_mposbilltype = (Spinner) findViewById(R.id.id_spn_posbilltype);
        spn_mpurbilltype = (Spinner) findViewById(R.id.id_spn_purbilltype);
        spn_mprabilltype = (Spinner) findViewById(R.id.id_spn_prabilltype);
        spn_minvbilltype = (Spinner) findViewById(R.id.id_spn_invbilltype);
        spn_aitype = (Spinner) findViewById(R.id.id_spn_aitype);

        initData();
        setListener();
        getParaData();

        Binding();
    }

    /**
     * Binds to the print service with BIND_AUTO_CREATE; the interface only becomes usable once
     * onServiceConnected in connService has run, so an early test print can find
     * Printer.woyouService still null.
     */
    private void Binding() {

        Intent intent = new Intent();
        intent.setPackage("woyou.aidlservice.jiuiv5");
        intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
        bindService(intent, connService, Context.BIND_AUTO_CREATE);
    }

    /**
     * Fills every control with defaults and lists; saved values are applied afterwards by
     * getParaData.
     */
    private void initData() {

        // Starts with no data group marked for clearing, whatever state the toggles draw in.
        for (int i = 0; i < 10; i++) {
            mClearList[i] = false;
        }

        sp = BaseApplication.getInstance().getSpUtil();
        ispay_open = sp.getBoolean("SP_PAY_OPEN", false);
        pay_account = sp.get("SP_PAY_ACCOUNT", "");
        pay_password = sp.get("SP_PAY_PASSWORD", "");
        tv_pay_account.setText(pay_account);
        tv_pay_password.setText(pay_password);

        // Shows scale path and baud rate from Constants.freshSet first; getParaData then
        // overwrites both with the values stored in para_row.
        showPosScalePara();
        initMobilePayType();
        initPrintType();
        initPaperSize();

        //列表绑定值
        bandingDataList();

        initPosScaleType();
        initScanType();
        initBillType();
        initAiType();

        lv_type = (ListView) findViewById(R.id.id_lv_type);
        mAdapter_type = new TypeAdapter(getActivity(), list_Types);
        lv_type.setAdapter(mAdapter_type);
        lv_type.setOnItemClickListener(onMyItemClickListener);
        mAdapter_type.notifyDataSetChanged();
        // Highlights row 0 and setFramShow(0) opens its panel, so the first category is always the
        // one shown on entry.
        mAdapter_type.setIndex(0);
        getScreen_Type();

        setFramShow(0);
    }

    /**
     * Index 0 is the goods-list mode and 1 the scan-input mode; the chosen index is stored per
     * bill type.
     */
    private void initBillType() {

        list_mbilltype = new ArrayList<>();

        list_mbilltype.add("商品列表");
        list_mbilltype.add("扫码输入");

        adp_mbilltype = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list_mbilltype);
        adp_mbilltype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_mposbilltype.setAdapter(adp_mbilltype);
        spn_mpurbilltype.setAdapter(adp_mbilltype);
        spn_mprabilltype.setAdapter(adp_mbilltype);
        spn_minvbilltype.setAdapter(adp_mbilltype);

    }


    /**
     * Index 0 disables mobile pay and 1 selects the single supported pay provider.
     */
    private void initMobilePayType() {
        list_mpaytype = new ArrayList<>();

        list_mpaytype.add("不启用");
        list_mpaytype.add("商璟收款精灵");
        adp_mpaytype = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list_mpaytype);
        adp_mpaytype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_mpaytype.setAdapter(adp_mpaytype);
    }

    /**
     * Index order is the printer code used by getUsbPrinter and onPrint: 0 none, 1 to 3 USB
     * printers, 4 and 5 built-in printers.
     */
    private void initPrintType() {
        list_printtype = new ArrayList<>();

        list_printtype.add("不连接打印机");
        list_printtype.add("佳博打印机(USB)");
        list_printtype.add("海信TP808(USB)");
        list_printtype.add("芯烨打印机(USB)");
        list_printtype.add("商米内置打印机");
        list_printtype.add("湃达内置打印机");
        adp_printtype = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list_printtype);
        adp_printtype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_printertype.setAdapter(adp_printtype);
    }

    /**
     * Index 0 means no fixed scanner; the index is stored as FScanType.
     */
    private void initScanType() {
        list_mscantype = new ArrayList<>();

        list_mscantype.add("不定");
        list_mscantype.add("金商家A9");
        adp_mscantype = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list_mscantype);
        adp_mscantype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_mscantype.setAdapter(adp_mscantype);
    }

    /**
     * Shows the current scale settings held in Constants.freshSet; also called after the
     * serial-port screen returns (request 2006) to show what it saved.
     */
    private void showPosScalePara() {
        TextView tv_scale_device_patch = (TextView) findViewById(R.id.tv_scale_device_patch);
        TextView tv_scale_baudrate = (TextView) findViewById(R.id.tv_scale_baudrate);
        tv_scale_device_patch.setText(Constants.freshSet.Scale_Device_Patch);
        tv_scale_baudrate.setText(Constants.freshSet.Scale_Baudrate + "");
    }

    /**
     * Index 0 means no scale; 1 and 2 are the supported scale models, stored as FScaleType.
     */
    private void initPosScaleType() {
        list_posscaletype = new ArrayList<>();

        list_posscaletype.add("不连接收银秤");
        list_posscaletype.add("大华ACS-30Ab计价秤");
        list_posscaletype.add("顶尖ACLAS OS2X计价秤");
        adp_posscaletype = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list_posscaletype);
        adp_posscaletype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_posscaletype.setAdapter(adp_posscaletype);
    }

    /**
     * Index 0 means no AI device and 1 selects the one supported AI type, stored as FAIDeviceType.
     */
    private void initAiType() {
        list_aitype = new ArrayList<>();

        list_aitype.add("不连接AI");
        list_aitype.add("yoyoAI");
        adp_aitype = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list_aitype);
        adp_aitype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_aitype.setAdapter(adp_aitype);
    }

    /**
     * Index 0 is 58mm and 1 is 80mm; choosing 80mm stores 1 as FPaperSize.
     */
    private void initPaperSize() {
        list_papersize = new ArrayList<>();

        list_papersize.add("58mm");
        list_papersize.add("80mm");
        adp_papersize = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list_papersize);
        adp_papersize.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_papersize.setAdapter(adp_papersize);
    }

    /**
     * Loads the stored row and pushes every value into the controls; ConvertIntToUnNull and
     * ConvertStringToUnNull turn missing fields into values the widgets accept.
     */
    private void getParaData() {
        DBUtils dbUtils = new DBUtils();
        para_row = dbUtils.getParaData();

        // Stored indices select spinner entries directly, so a stored value beyond the list size
        // would not match any entry.
        spn_mpaytype.setSelection(ArithUtils.ConvertIntToUnNull(para_row.getFMobilePayType()));
        spn_printertype.setSelection(ArithUtils.ConvertIntToUnNull(para_row.getFPrinterType()));
        spn_papersize.setSelection(ArithUtils.ConvertIntToUnNull(para_row.getFPaperSize()));

        spn_posscaletype.setSelection(ArithUtils.ConvertIntToUnNull(para_row.getFScaleType()));
        spn_mscantype.setSelection(ArithUtils.ConvertIntToUnNull(para_row.getFScanType()));

        spn_mposbilltype.setSelection(ArithUtils.ConvertIntToUnNull(para_row.getFPosBillType()));
        spn_mpurbilltype.setSelection(ArithUtils.ConvertIntToUnNull(para_row.getFPurBillType()));
        spn_mprabilltype.setSelection(ArithUtils.ConvertIntToUnNull(para_row.getFPraBillType()));
        spn_minvbilltype.setSelection(ArithUtils.ConvertIntToUnNull(para_row.getFInvBillType()));

        spn_aitype.setSelection(ArithUtils.ConvertIntToUnNull(para_row.getFAIDeviceType()));

        TextView tv_htqty = (TextView) findViewById(R.id.id_tv_htqty);
        TextView tv_ftqty = (TextView) findViewById(R.id.id_tv_ftqty);
        TextView tv_usbdevicename = (TextView) findViewById(R.id.id_tv_usbdevicename);

        TextView tv_scale_device_patch = (TextView) findViewById(R.id.tv_scale_device_patch);

        TextView tv_scale_baudrate = (TextView) findViewById(R.id.tv_scale_baudrate);

        tv_header1.setText(ArithUtils.ConvertStringToUnNull(para_row.getFPtHeader1()));
        tv_header2.setText(ArithUtils.ConvertStringToUnNull(para_row.getFPtHeader2()));
        tv_footer1.setText(ArithUtils.ConvertStringToUnNull(para_row.getFPtFooter1()));
        tv_footer2.setText(ArithUtils.ConvertStringToUnNull(para_row.getFPtFooter2()));
        // Blank-line counts are shown as text because the plus and minus buttons and onSubmit read
        // them back by parsing the text.
        tv_htqty.setText(ArithUtils.ConvertIntToUnNull(para_row.getFPtHeaderNulls()) + "");
        tv_ftqty.setText(ArithUtils.ConvertIntToUnNull(para_row.getFPtFooterNulls()) + "");
        // The USB device name comes from Constants.printSet rather than from para_row, even though
        // onSubmit saves it into para_row.
        tv_usbdevicename.setText(Constants.printSet.UsbDeviceName);
        tv_scale_device_patch.setText(ArithUtils.ConvertStringToUnNull(para_row.getFScaleDevicePatch()));
        tv_scale_baudrate.setText(ArithUtils.ConvertIntToUnNull(para_row.getFScaleBaudrate())+"");

        tv_getaiip.setText(ArithUtils.ConvertStringToUnNull(para_row.getFAIIPAdress()));
        tv_aicdkey.setText(ArithUtils.ConvertStringToUnNull(para_row.getFAIcdkey()));

        TextView tv_appurl = (TextView) findViewById(R.id.id_tv_appurl);
        // The base URL is shown only; onSubmit never reads it back.
        tv_appurl.setText(para_row.getFBaseUrl());
    }

    /**
     * Builds the left category list; each entry's number, not its position, decides which panel
     * setFramShow opens.
     */
    private void bandingDataList() {
        list_Types.add(new Category("1001", "基本设置", 1, 1, 0, 0L, 1L));
        // The bill-type category is added only when Screen_Type is 1, which shifts every later
        // entry down one position; for example row 1 is bill-type settings with Screen_Type 1 and
        // mobile pay otherwise.
        if(Constants.sysPara.Screen_Type==1) {
            list_Types.add(new Category("1005", "单据界面设置", 1, 1, 0, 0L, 5L));
        }
        list_Types.add(new Category("1002", "移动支付设置", 1, 1, 0, 0L, 2L));
        list_Types.add(new Category("1003", "小票打印设置", 1, 1, 0, 0L, 3L));
        list_Types.add(new Category("1021", "生鲜设置", 1, 1, 0, 0L, 21L));
        list_Types.add(new Category("1022", "AI设置", 1, 1, 0, 0L, 22L));
        list_Types.add(new Category("1090", "数据清理", 1, 1, 0, 0L, 90L));
        list_Types.add(new Category("1099", "更多选项", 1, 1, 0, 0L, 99L));
    }

    /**
     * Starts a connection for the printer type currently in para_row, which the spinner listener
     * updates as soon as the user picks an entry, before saving; types 0, 2 and 4 do nothing here.
     */
    public void getUsbPrinter(View view){

        Log.d("打印了",para_row.getFPrinterType()+"");
        switch (para_row.getFPrinterType()) {
            case 1:
                // usbManager is assigned only on this path, and onActivityResult case 2 reads it
                // for the permission check.
                usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                Intent it = new Intent(this, UsbDeviceList.class);
                // Request code 2 makes the chosen device name come back in onActivityResult case 2
                // under "usb_name".
                startActivityForResult(it,2);
                break;
            case 3:
                connUsbDevice_Some();
                break;
            case 5://湃达内置
                connUsbDevice_Paida();
                break;
            default:
                break;
        }
    }
//湃达内置打印机
    private void connUsbDevice_Paida() {
        // A new UsbOperation is built on each call and stored statically; its results come back
        // through mPrinterHandler.
        UsbOperation.myOpertion = new UsbOperation(this, mPrinterHandler);
        UsbOperation.myOpertion.chooseDevice();
    }

    /**
     * Lists the USB printer paths found by PosPrinterDev in a dialog; picking one only writes the
     * path into the device-name text view, which onSubmit later saves.
     */
    private void connUsbDevice_Some() {

        dialogView3 = LayoutInflater.from(this).inflate(R.layout.usb_link, null);
        tv_usb = (TextView) dialogView3.findViewById(R.id.textView1);
        lv_usb = (ListView) dialogView3.findViewById(R.id.listView1);
        usbList = PosPrinterDev.GetUsbPathNames(this);
        // A null result becomes an empty list so the count label and the adapter still work when
        // no device is found, showing a count of 0.
        if (null == usbList) {
            usbList = new ArrayList<String>();
        }
        // usblist refers to the same list object as usbList; it is not a copy.
        usblist = usbList;
        tv_usb.setText(getString(R.string.usb_pre_con) + usbList.size());
        adapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, usbList);
        lv_usb.setAdapter(adapter3);

        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView3).create();
        dialog.show();
        setUsbLisener(dialog);

    }

    /**
     * Last USB path picked from the dialog.
     */
    String usbDev = "";

    /**
     * Ties the list in the dialog to the path picked; the dialog is passed in so it can be closed
     * once a row is chosen.
     */
    public void setUsbLisener(final AlertDialog dialog) {
        lv_usb.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads usbList by the clicked row index, which matches the adapter because the
                // adapter shows this same list.
                usbDev = usbList.get(i);
                TextView tv_usbdevicename = (TextView) findViewById(R.id.id_tv_usbdevicename);
                tv_usbdevicename.setText(usbDev);
                dialog.cancel();
                Log.e("usbDev: ", usbDev);
            }

        });

    }

    /**
     * Wires every spinner to write its selected index into the matching para_row field at once,
     * and every clear toggle to its slot in mClearList; nothing here saves to the database.
     */
    private void setListener() {

        spn_mpaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                para_row.setFMobilePayType(position);
                ispay_open = position > 0;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_printertype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                para_row.setFPrinterType(position);
                Log.e("打印测试", "connect+"+position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_papersize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                para_row.setFPaperSize(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_posscaletype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                para_row.setFScaleType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_aitype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                para_row.setFAIDeviceType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_mscantype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                para_row.setFScanType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_mposbilltype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                para_row.setFPosBillType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_mpurbilltype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                para_row.setFPurBillType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_mprabilltype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                para_row.setFPraBillType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_minvbilltype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                para_row.setFInvBillType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Toggle slot map: 1 goods and categories, 2 members, 3 employees, 4 operators, 5 sales
        // documents.
        ToggleButton tb_clear_goods = (ToggleButton) findViewById(R.id.tb_clear_goods);
        tb_clear_goods.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                mClearList[1] = on;
            }
        });

        ToggleButton tb_clear_members = (ToggleButton) findViewById(R.id.tb_clear_members);
        tb_clear_members.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                mClearList[2] = on;
            }
        });

        ToggleButton tb_clear_employee = (ToggleButton) findViewById(R.id.tb_clear_employee);
        tb_clear_employee.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                mClearList[3] = on;
            }
        });

        ToggleButton tb_clear_users = (ToggleButton) findViewById(R.id.tb_clear_users);
        tb_clear_users.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                mClearList[4] = on;
            }
        });

        ToggleButton tb_clear_posdata = (ToggleButton) findViewById(R.id.tb_clear_posdata);
        tb_clear_posdata.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                mClearList[5] = on;
            }
        });
    }

    /**
     * Decrements the header blank-line count, never below 0; for example "3" becomes "2", while
     * "0" only shows a toast and stays "0".
     */
    public void setHeaderNullSub(View view) {
        TextView tv_htqty = (TextView) findViewById(R.id.id_tv_htqty);
        int mGetQty =  ArithUtils.ConvertToInt(tv_htqty.getText().toString());
        if(mGetQty<=0){
            showShortToast("打印空行不能小于0。");
            return;
        }
        int mQty = mGetQty - 1;
        tv_htqty.setText(mQty+"");
    }

    /**
     * Increments the header blank-line count up to 50; "50" only shows a toast and stays
     * unchanged.
     */
    public void setHeaderNullAdd(View view) {
        TextView tv_htqty = (TextView) findViewById(R.id.id_tv_htqty);
        int mGetQty =  ArithUtils.ConvertToInt(tv_htqty.getText().toString());
        if(mGetQty>=50){
            showShortToast("打印空行不能大于50。");
            return;
        }
        int mQty = mGetQty + 1;
        tv_htqty.setText(mQty+"");
    }

    /**
     * Same lower bound of 0 as the header counter, applied to the footer blank-line count.
     */
    public void setFooterNullSub(View view) {
        TextView tv_ftqty = (TextView) findViewById(R.id.id_tv_ftqty);
        int mGetQty =  ArithUtils.ConvertToInt(tv_ftqty.getText().toString());
        if(mGetQty<=0){
            showShortToast("打印空行不能小于0。");
            return;
        }
        int mQty = mGetQty - 1;
        tv_ftqty.setText(mQty+"");
    }

    /**
     * Same upper bound of 50 as the header counter, applied to the footer blank-line count.
     */
    public void setFooterNullAdd(View view) {
        TextView tv_ftqty = (TextView) findViewById(R.id.id_tv_ftqty);
        int mGetQty =  ArithUtils.ConvertToInt(tv_ftqty.getText().toString());
        if(mGetQty>=50){
            showShortToast("打印空行不能大于50。");
            return;
        }
        int mQty = mGetQty + 1;
        tv_ftqty.setText(mQty+"");
    }

    private ListView lv_type;

    /**
     * 类别列表的点击监听
     */
    AdapterView.OnItemClickListener onMyItemClickListener = new AdapterView.OnItemClickListener() {

        // Highlights the clicked category and switches the panel; both use the same position so
        // highlight and panel always agree.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            (mAdapter_type).setIndex(position);
            setFramShow(position);
        }
    };

    /**
     * 根据选择的类别，显示相关的边框区域
     *
     * @param position 选中的类别位置
     */
    private void setFramShow(int position) {
        // Every panel is hidden first so exactly one is visible after the switch; an unknown
        // category number leaves all of them hidden.
        LinearLayout lly_payinfo = (LinearLayout) findViewById(R.id.id_lly_payinfo);
        LinearLayout lly_baseset = (LinearLayout) findViewById(R.id.id_lly_baseset);
        LinearLayout lly_sysinfo = (LinearLayout) findViewById(R.id.id_lly_sysinfo);
        LinearLayout lly_printset = (LinearLayout) findViewById(R.id.id_lly_printset);
        LinearLayout lly_cleardata = (LinearLayout) findViewById(R.id.id_lly_cleardata);
        LinearLayout lly_freshset = (LinearLayout) findViewById(R.id.id_lly_freshset);
        LinearLayout lly_billtype = (LinearLayout) findViewById(R.id.id_lly_billtype);
        LinearLayout lly_aiset = (LinearLayout) findViewById(R.id.id_lly_aiset);

        lly_payinfo.setVisibility(View.GONE);
        lly_baseset.setVisibility(View.GONE);
        lly_sysinfo.setVisibility(View.GONE);
        lly_printset.setVisibility(View.GONE);
        lly_cleardata.setVisibility(View.GONE);
        lly_freshset.setVisibility(View.GONE);
        lly_billtype.setVisibility(View.GONE);
        lly_aiset.setVisibility(View.GONE);

        // Positions are turned into category numbers because the optional bill-type entry moves
        // the others; matching by number keeps each panel tied to its category.
        Category category = list_Types.get(position);
        String mNumber = category.getFNumber();

        switch (mNumber) {
            case "1001":
                lly_baseset.setVisibility(View.VISIBLE);
                break;
            case "1002":
                lly_payinfo.setVisibility(View.VISIBLE);
                break;
            case "1003":
                lly_printset.setVisibility(View.VISIBLE);
                break;
            case "1021":
                lly_freshset.setVisibility(View.VISIBLE);
                break;
            case "1022":
                lly_aiset.setVisibility(View.VISIBLE);
                break;
            case "1099":
                lly_sysinfo.setVisibility(View.VISIBLE);
                break;
            case "1090":
                lly_cleardata.setVisibility(View.VISIBLE);
                break;
            case "1005":
                lly_billtype.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Test print dispatched by the printer type in para_row: types 1 to 3 open their own test
     * screens, 4 and 5 print from here, 0 does nothing.
     */
    public void onPrint(View view) {
        switch (para_row.getFPrinterType()) {
            case 1:
                gotoActivity(PrintTestGpActivity.class);
                break;
            case 2:
                gotoActivity(PrintTestHsActivity.class);
                break;
            case 3:
                gotoActivity(PrintTestXyActivity.class);
                break;
            case 4: //商米内置打印机测试
                onPrinTestSunmi();
                break;
            case 5://湃达内置打印机
                onPrinTestPaida();
                break;
            default:
                break;
        }
    }
//商米内置打印机测试
    private void onPrinTestSunmi() {
        // Builds the receipt bytes with Print.getReceiptsInfo and sends them raw through the bound
        // service; this needs Binding to have connected first.
        byte[] bytes = new Print().getReceiptsInfo(this,"");
        if (Printer.woyouService == null) return;
        try {
            Printer.woyouService.sendRAWData(bytes, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }
//湃达内置打印机测试
    private void onPrinTestPaida() {
        // Returns only when the connected flag is false and no printer is cached; if either is
        // present it goes on to print.
        if (!isConnected && null == UsbOperation.mPrinter) {
            return;
        }
        // Printing runs on a new thread, away from the main thread; it reads the static
        // UsbOperation.mPrinter cached by mPrinterHandler.
        new Thread() {
            @Override
            public void run() {
                PaidaPrintUtils.printBarcode(getResources(), UsbOperation.mPrinter);
            }
        }.start();
    }

    public void onSerialPort(View view) {
        // Request code 2006 makes onActivityResult refresh the scale fields once the serial-port
        // screen returns OK.
        gotoActivityForResult(SerialPortPreferences.class, null, 2006);
    }

    public void onCheckUpgrade(View view) {
        // Asks the upgrade library to check for a new version; both flags are passed as false.
        Beta.checkUpgrade(false, false);
    }

    public void onDownloadSql(View view) {
        gotoActivity(DownloadSqlActivity.class);
    }

    public void onKeyBoard(View view) {
        gotoActivity(NormalKeyBoardActivity.class);
    }

    public void onBranch(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirst", false);
    }

    public void onPay(View view) {
    }

    /**
     * Asks for confirmation first; only the confirm callback runs setDataClear with the toggles as
     * they stand.
     */
    public void onClearData(View view) {
        CustomAlertDialog.showWhetherDialog(this, "提示", "确定要清空所选择的数据项吗？", new CustomAlertDialog.IAlertDialogListener() {
            @Override
            public void onSure() {
                //清理基础数据
                setDataClear();
            }
        });
    }

    /**
     * Asks for confirmation before resetting the AI device data; the overload without a view does
     * the work.
     */
    public void onClearDataAI(View view) {
        CustomAlertDialog.showWhetherDialog(this, "提示", "确定要初始化AI设备的数据吗？", new CustomAlertDialog.IAlertDialogListener() {
            @Override
            public void onSure() {
                //初始化AI设备数据
                onClearDataAI();
            }
        });
    }

    /**
     * The reset runs on a new thread and reports back through mHandler.
     */
    private void onClearDataAI() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AccessAIRegister.getInstance().resetDatabase(mHandler);
            }
        }).start();
    }

    /**
     * Deletes every table whose toggle is on and resets each related last-time marker to 0; mCount
     * only picks the toast, so any one group gives the "done" message and none gives the "nothing
     * selected" one.
     */
    private void setDataClear() {
        int mCount = 0;
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        if (mClearList[1]) {
            mCount = 1;
            //清理商品数据、分类
            GoodsDao goodsDao = daoSession.getGoodsDao();
            goodsDao.deleteAll();
            CategoryDao categoryDao = daoSession.getCategoryDao();
            categoryDao.deleteAll();

            // Each group's last-time markers are reset next to its delete, so marker and table are
            // cleared together.
            CommonUtil.setBaseInfoLastTime("Category_FLastTime", 0L);
            CommonUtil.setBaseInfoLastTime("Goods_FLastTime", 0L);
        }

        if (mClearList[2]) {
            mCount = 1;
            //清理会员列表，同步会员列表记录
            MemberDao memberDao = daoSession.getMemberDao();
            memberDao.deleteAll();
            MemberClassDao memberClassDao = daoSession.getMemberClassDao();
            memberClassDao.deleteAll();
            CommonUtil.setBaseInfoLastTime("Member_FLastTime", 0L);
            CommonUtil.setBaseInfoLastTime("MemberIntRule_FLastTime", 0L);
            CommonUtil.setBaseInfoLastTime("MemberDepositGive_FLastTime", 0L);
            CommonUtil.setBaseInfoLastTime("AdjPointDetail_FLastTime", 0L);
            CommonUtil.setBaseInfoLastTime("MemberTimeGive_FLastTime", 0L);
        }

        if (mClearList[3]) {
            mCount = 1;
            //清理员工列表
            EmployeeDao employeeDao = daoSession.getEmployeeDao();
            employeeDao.deleteAll();
            CommonUtil.setBaseInfoLastTime("Employee_FLastTime", 0L);
        }

        if (mClearList[4]) {
            mCount = 1;
            //清理操作员列表
            UserDao userDao = daoSession.getUserDao();
            userDao.deleteAll();
            CommonUtil.setBaseInfoLastTime("User_FLastTime", 0L);
            CommonUtil.setBaseInfoLastTime("UserRight_FLastTime", 0L);
        }

        if (mClearList[5]) {
            mCount = 1;

            //清理销售单据和销售明细
            PosMasterDao posmasterDao = daoSession.getPosMasterDao();
            posmasterDao.deleteAll();

            PosDetailDao posDetailDao = daoSession.getPosDetailDao();
            posDetailDao.deleteAll();

            PosPayDao posPayDao = daoSession.getPosPayDao();
            posPayDao.deleteAll();

            ScanInfoDao scanInfoDao = daoSession.getScanInfoDao();
            scanInfoDao.deleteAll();

            CommonUtil.setBaseInfoLastTime("UserRight_FLastTime", 0L);
            CommonUtil.setBaseInfoLastTime("AdjPriceDetail_FLastTime", 0L);
            CommonUtil.setBaseInfoLastTime("SalesPromotion_FLastTime", 0L);
        }

        // mCount is only ever 0 or 1; it works as a flag, not a count.
        if (mCount > 0) {
            Toast.makeText(getActivity(), "数据清理完成。", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), "没有选择要清理的数据。", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One handler serves eight text views and picks the field by the clicked view's id; the dialog
     * is prefilled with the current text, and confirming writes the trimmed input back to that
     * view only, so nothing is stored until onSubmit.
     */
    public void onSetTextView(final View view) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //自定义布局
        View layout = View.inflate(getActivity(), R.layout.dialog_exit, null);

        final EditText et_dialog_exit = (EditText) layout.findViewById(R.id.et_dialog_exit);
        String mText = "";
        String mTitle = "";
        // An id outside these cases leaves the title and text empty, and confirming then writes
        // nothing.
        switch (view.getId()) {
            case R.id.id_tv_getaiip:
                mText = ArithUtils.ConvertStringToUnNull(tv_getaiip.getText().toString());
                mTitle = "AI设备IP地址";
                break;
            case R.id.id_tv_aicdkey:
                mText = ArithUtils.ConvertStringToUnNull(tv_aicdkey.getText().toString());
                mTitle = "AI激活码";
                break;
            case R.id.id_tv_getxjluserno:
                mText = ArithUtils.ConvertStringToUnNull(tv_pay_account.getText().toString());
                mTitle = "收款帐号";
                break;
            case R.id.id_tv_getxjlpasswor:
                mText = ArithUtils.ConvertStringToUnNull(tv_pay_password.getText().toString());
                mTitle = "收款密码";
                break;
            case R.id.id_tv_header1:
                mText = ArithUtils.ConvertStringToUnNull(tv_header1.getText().toString());
                mTitle = "打印标题1";
                break;
            case R.id.id_tv_header2:
                mText = ArithUtils.ConvertStringToUnNull(tv_header2.getText().toString());
                mTitle = "打印标题2";
                break;
            case R.id.id_tv_footer1:
                mText = ArithUtils.ConvertStringToUnNull(tv_footer1.getText().toString());
                mTitle = "打印页脚1";
                break;
            case R.id.id_tv_footer2:
                mText = ArithUtils.ConvertStringToUnNull(tv_footer2.getText().toString());
                mTitle = "打印页脚2";
                break;
        }

        et_dialog_exit.setText(mText);
        builder.setView(layout).setTitle(mTitle).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String str = et_dialog_exit.getText().toString().trim();
                        //把输入内容写回对应的文本框
                        switch (view.getId()) {
                            case R.id.id_tv_getaiip:
                                tv_getaiip.setText(str);
                                break;
                            case R.id.id_tv_aicdkey:
                                tv_aicdkey.setText(str);
                                break;
                            case R.id.id_tv_getxjluserno:
                                tv_pay_account.setText(str);
                                break;
                            case R.id.id_tv_getxjlpasswor:
                                tv_pay_password.setText(str);
                                break;
                            case R.id.id_tv_header1:
                                tv_header1.setText(str);
                                break;
                            case R.id.id_tv_header2:
                                tv_header2.setText(str);
                                break;
                            case R.id.id_tv_footer1:
                                tv_footer1.setText(str);
                                break;
                            case R.id.id_tv_footer2:
                                tv_footer2.setText(str);
                                break;
                        }
                    }
                });
        //创建出对话框并显示
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setFlags(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Opens a text dialog titled for the counter number; the trimmed input read on confirm is not
     * stored anywhere.
     */
    public void onCounterNo(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //自定义布局
        View layout = View.inflate(getActivity(), R.layout.dialog_exit, null);

        final EditText et_dialog_exit = (EditText) layout.findViewById(R.id.et_dialog_exit);
        String mTitle = "";
        et_dialog_exit.setInputType(InputType.TYPE_CLASS_TEXT);
        mTitle = "收款台号";
        builder.setView(layout).setTitle(mTitle).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String str = et_dialog_exit.getText().toString().trim();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setFlags(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Saves the whole screen: the pay switch, account and password go to shared preferences, every
     * text field is copied into para_row next to the spinner indices already in it, and the row is
     * written back. With mobile pay on, an empty account or password stops the save at its toast.
     */
    @Override
    public void onSubmit(View view) {

        pay_account = tv_pay_account.getText().toString().trim();
        pay_password = tv_pay_password.getText().toString().trim();
        // The empty checks use trimmed text, but the values stored just after are read again
        // without trimming.
        if (ispay_open) {
            if (TextUtils.isEmpty(pay_account)) {
                showShortToast("移动支付开启时，必须录入支付帐号");
                return;
            }
            if (TextUtils.isEmpty(pay_password)) {
                showShortToast("移动支付开启时，必须录入支付密码");
                return;
            }
        }

        pay_account = tv_pay_account.getText().toString();
        pay_password = tv_pay_password.getText().toString();

        //开启开关状态保存到SharedPreferences
        sp.addBoolean("SP_PAY_OPEN", ispay_open);
        sp.addString("SP_PAY_ACCOUNT", pay_account);
        sp.addString("SP_PAY_PASSWORD", pay_password);

        TextView tv_htqty = (TextView) findViewById(R.id.id_tv_htqty);
        TextView tv_ftqty = (TextView) findViewById(R.id.id_tv_ftqty);
        TextView tv_usbdevicename = (TextView) findViewById(R.id.id_tv_usbdevicename);
        TextView tv_scale_device_patch = (TextView) findViewById(R.id.tv_scale_device_patch);
        TextView tv_scale_baudrate = (TextView) findViewById(R.id.tv_scale_baudrate);
        //保存setting
        List<ParaData> paraList = new ArrayList<>();

        para_row.setFPtHeader1(tv_header1.getText().toString());
        para_row.setFPtHeader2(tv_header2.getText().toString());
        para_row.setFPtFooter1(tv_footer1.getText().toString());
        para_row.setFPtFooter2(tv_footer2.getText().toString());
        para_row.setFPtHeaderNulls(ArithUtils.ConvertToInt(tv_htqty.getText().toString()));
        para_row.setFPtFooterNulls(ArithUtils.ConvertToInt(tv_ftqty.getText().toString()));
        para_row.setFUsbDeviceName(tv_usbdevicename.getText().toString());
        para_row.setFScaleDevicePatch(tv_scale_device_patch.getText().toString());

        para_row.setFAIIPAdress(tv_getaiip.getText().toString());
        para_row.setFAIcdkey(tv_aicdkey.getText().toString());

        para_row.setFScaleBaudrate(ArithUtils.ConvertToInt(tv_scale_baudrate.getText().toString()));
        // insertOrReplaceInTx replaces the existing stored row that has the same key, so the
        // loaded row is overwritten instead of a second one being added.
        paraList.add(para_row);
        BaseApplication.getInstance().getDaoSession().getParaDataDao().insertOrReplaceInTx(paraList);

        DBUtils dbUtils = new DBUtils();
        // getParaData is called again after the write, and its return value is not used here.
        dbUtils.getParaData();
        // The AI buttons of this screen, and the goods sync and recognition, then go to the address just saved.
        AccessAIRegister.getInstance().create();
        AccessAI.getInstance().create();
        showShortToast(R.string.toast_save_success);
    }

    /**
     * Computes the screen diagonal from pixels and dpi; for example 1920 by 1080 pixels at 240 dpi
     * gives 8 and 4.5 inches, x = 64 and y = 20.25, and sqrt(84.25) is about 9.18 inches.
     */
    private void getScreen_Type() {

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        //直接通过宽的像素点除以x方向上的每英寸像素，得到的是屏幕的宽的英寸，同理可得高的英寸
        double x = Math.pow((dm.widthPixels / dm.xdpi), 2);
        // The pixel count is an int and the dpi a float, so the division is done in floating point
        // and keeps its fraction.
        double y = Math.pow((dm.heightPixels / dm.ydpi), 2);
        //两者平方相加，再开方，得到的就是手机的尺寸
        double screenInches = Math.sqrt(x + y);
        TextView tv_screensize = (TextView) findViewById(R.id.id_tv_screensize);
        // The second text line shows x and y as they are, the squared width and height values used
        // for the diagonal.
        String mInfo = "屏幕尺寸:" + ArithUtils.ConvertToStrNotZero(screenInches) + ";屏幕类型:" + Constants.sysPara.Screen_Type + "\n";
        mInfo += "屏幕宽度:" + ArithUtils.ConvertToStrNotZero(x) + "(mm);屏幕高度:" + ArithUtils.ConvertToStrNotZero(y) + "(mm)";
        tv_screensize.setText(mInfo);
    }

    /**
     * Handles the results of the USB picker, USB connect, serial port and scale screens; a result
     * that is not OK, or any result while the device manager in slot id reports a connection, is
     * ignored whatever its request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]!=null) {
            DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id];
            // Once a connection is up, no result is processed, including the scale refresh for
            // request 2006.
            if (DeviceConnFactoryManager.getConnState()) {
                return;
            }
        }
        switch (requestCode) {
            case CONNECT_DEVICE:
                mDevice = (UsbDevice) data.getParcelableExtra("device");
                usbName = mDevice.getDeviceName();
                TextView tv_usbdevicename = (TextView) findViewById(R.id.id_tv_usbdevicename);
                tv_usbdevicename.setText(usbName);
                UsbOperation.myOpertion.open(data);
                break;
            // A serial-port result needs both a non-zero baud rate and a path; either one missing
            // leaves the port unopened.
            case 6:

                int serialport_baudrate2 = data.getIntExtra("SerialPortBaudrate", 0);
                String serialport_path2 = data.getStringExtra("SerialPortPath");
                if (serialport_baudrate2==0||TextUtils.isEmpty(serialport_path2)) {
                    return;
                }
                // Builds the serial-port manager into slot id, which openPort then uses through
                // the static manager array.
                new DeviceConnFactoryManager.Build()
                        .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.SERIAL_PORT)
                        .setId(id)
                        .setBaudrate(serialport_baudrate2)//设置波特率
                        .setSerialPort(serialport_path2)//设置串口路径
                        .build();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                break;
        // The device-name view is updated only when permission for the chosen device is already
        // granted; usbManager was set by getUsbPrinter before it launched this request.
        case 2:
            usbName = data.getStringExtra("usb_name");
            UsbDevice usbDevice = Utils.getUsbDeviceFromName(this, usbName);
            CommonUtil.showMessage(this,"提示:",usbName);
            if (usbManager.hasPermission(usbDevice)) {
                TextView tv_usbdevicename1 = (TextView) findViewById(R.id.id_tv_usbdevicename);
                tv_usbdevicename1.setText(usbName);
            }
            break;
        case 2006:
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            showPosScalePara();
            break;

        }

    }

    /**
     * Asks a yes/no question and sends the activation request only on yes.
     */
    public void btnActivate(View view) {
        CustomAlertDialog.showYesOrNoDialog(this, "提示", "确定要激活AI吗？", new CustomAlertDialog.IAlertDialogYesOrNoListener() {
            @Override
            public void onSure(boolean bYesOrNo) {
                if(bYesOrNo) {
                    setActivate();
                }
            }
        });
    }

    /**
     * Sends the AI activation code as a JSON body; the authorization value is the MD5 of the exact
     * JSON text followed by the register key, so body and signature always come from the same
     * string.
     */
    private void setActivate() {
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<>();

        //AI激活码
        paramMap.put("cd_key", tv_aicdkey.getText().toString());

        String jsonString = gson.toJson(paramMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonString);

        //计算authorization
        String mData = jsonString + Constants.paraAI.ai_key_register;
        // Stored in the shared Constants.paraAI field before the worker thread starts.
        Constants.paraAI.authorization = MD5Util.getStringMD5(mData);

        // The request runs on a new thread and reports through mHandler; body is effectively
        // final, so the thread can capture it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AccessAIRegister.getInstance().setActivate(body,mHandler);
            }
        }).start();
    }

    /**
     * Asks a yes/no question and syncs the shop only on yes.
     */
    public void btnSetShopinfo(View view) {
        CustomAlertDialog.showYesOrNoDialog(this, "提示", "确定要同步门店到AI吗？", new CustomAlertDialog.IAlertDialogYesOrNoListener() {
            @Override
            public void onSure(boolean bYesOrNo) {
                if(bYesOrNo) {
                    setShopinfo();
                }
            }
        });
    }

    /**
     * Sends the logged-in user's stock name, name and number as the shop name, contact and contact
     * phone; signed the same way as setActivate.
     */
    private void setShopinfo() {
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<>();

        paramMap.put("name", BaseApplication.getInstance().getUser_2().getFStockName());
        paramMap.put("contact", BaseApplication.getInstance().getUser_2().getFName());
        paramMap.put("contact_phone", BaseApplication.getInstance().getUser_2().getFNumber());

        // HashMap iteration order can differ, but the signature is computed over this same
        // serialized string, so the signed text always matches the text sent.
        String jsonString = gson.toJson(paramMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonString);

        String mData = jsonString + Constants.paraAI.ai_key_register;
        Constants.paraAI.authorization = MD5Util.getStringMD5(mData);

        new Thread(new Runnable() {
            @Override
            public void run() {
                AccessAIRegister.getInstance().setShopinfo(body,mHandler);
            }
        }).start();
    }

    //设置类别列表的适配器
    public class TypeAdapter extends BaseAdapter {

        /**
         * Starts at -1, so no row is highlighted until setIndex is called.
         */
        private int index = -1;
        /**
         * Holds the list passed in rather than a copy, so entries added to list_Types appear once
         * notifyDataSetChanged is called.
         */
        private List<Category> mList;
        private Context mContext;

        public TypeAdapter(Context context, List<Category> list) {

            this.mContext = context;
            this.mList = list;
        }

        /**
         * 设置选中的position,并通知列表刷新
         */
        public void setIndex(int index) {
            // Refreshing here redraws every row, so the previously highlighted row loses its
            // colours at once.
            this.index = index;
            notifyDataSetChanged();
        }

        /**
         * 获取 选中是position
         */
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

        /**
         * Reuses recycled row views through the HoldClass tag; both branches below set background
         * and text colour because a recycled view keeps whatever colours it had before.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            Category goodsType = mList.get(position);
            HoldClass hold = null;
            if (convertView == null) {
                hold = new HoldClass();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_setting_type, null);
                hold.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                convertView.setTag(hold);
            } else {
                hold = (HoldClass) convertView.getTag();
            }

            hold.tv_title.setText(goodsType.getFName());
            // Only the row whose position equals index gets the highlight colours; every other row
            // is reset to white with the normal title colour.
            if (index == position) {
                //这里设置选中时的背景样式
                convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.top_bar_color));
                hold.tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            } else {
                convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                hold.tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.title_3_color));
            }

            return convertView;
        }

        /**
         * Row holder cached as the view tag, so findViewById runs only when a row view is first
         * inflated.
         */
        class HoldClass {
            private TextView tv_title;
        }
    }


}
