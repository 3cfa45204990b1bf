/*
 * Lets the user pick a paired Bluetooth label printer, adjust print quality, density, speed and
 * gap type, and print a goods item's name and barcode as many times as the count field asks.
 * Printer state changes and print results arrive through mCallback and are posted to mHandler,
 * where the on* methods update the connect button, show toasts and manage a single status dialog.
 * initialView loads the print settings and the last printer from shared preferences, and saveSettings
 * writes them back on destroy, with -1 meaning "leave to the printer". Each label is a separate
 * job, and the next one starts only after the previous one reports success.
 */
package com.talvatra.sale.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syrovia.common.DzEnum;
import com.syrovia.common.DzToast;
import com.syrovia.lpapi.IAtBitmap;
import com.syrovia.printer.IDzPrinter;
import com.syrovia.printer.IDzPrinter.AddressType;
import com.syrovia.printer.IDzPrinter.PrintProgress;
import com.syrovia.printer.IDzPrinter.PrinterAddress;
import com.syrovia.printer.IDzPrinter.PrinterInfo;
import com.syrovia.printer.IDzPrinter.PrinterState;
import com.syrovia.printer.IDzPrinter.ProgressInfo;
import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.Goods;

import java.util.ArrayList;
import java.util.List;

public class PrintCodeActivity extends BaseActivity {
	/**
	 * Keys shared by initialView, which reads them, and saveSettings, which writes them; both must use the
	 * same names or saved settings do not carry over between visits.
	 */
	private static final String KeyLastPrinterMac  = "LastPrinterMac";
	private static final String KeyLastPrinterName = "LastPrinterName";
	private static final String KeyLastPrinterType = "LastPrinterType";
	private static final String KeyPrintQuality = "PrintQuality";
	private static final String KeyPrintDensity = "PrintDensity";
	private static final String KeyPrintSpeed = "PrintSpeed";
	private static final String KeyGapType = "GapType";

	private EditText et_printcount;
	private Goods goods;
	/**
	 * 打印机回调函数。
	 */
	private final IDzPrinter.IDzPrinterCallback mCallback = new IDzPrinter.IDzPrinterCallback() {

		@Override
		public void onStateChange(PrinterAddress paddr, PrinterState pstate) {
			// Every UI step is posted to mHandler so view work runs on the thread that created the
			// activity; mHandler is declared below but is already set by the time any callback
			// fires after construction.
			switch (pstate) {
			// Both connected states are handled the same way; other states such as Connecting are
			// ignored here.
			case Connected:
			case Connected2:
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						onPrinterConnected(printer);
					}
					
					// Captures the callback's address so onPrinterConnected receives the printer
					// that just connected.
					final PrinterAddress printer = paddr;
				});
				break;
			case Disconnected:
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						onPrinterDisconnected();
					}
				});
				break;
			}
		}

		@Override
		public void onProgressInfo(ProgressInfo pi, final Object data) {
		}

		@Override
		public void onPrinterDiscovery(PrinterAddress paddr,PrinterInfo pinfo) {
		}

		@Override
		public void onPrintProgress(PrinterAddress paddr, final Object userData, PrintProgress print_progress, Object addiInfo) {
			switch (print_progress) {
			case Success: {
				// 打印成功后延时继续打印剩余张数，全部打完再提示成功
				mHandler.postDelayed(new Runnable() {

					@Override
					public void run() {
						// printCount still includes the label that just finished. Example with a
						// count of 3: the click prints one; the next two successes move the count
						// to 2 and 1 and print again; the third success brings it to 0 and shows
						// the success toast. A count of 0 or less still prints the first label and
						// ends after it.
						printCount--;
						if(printCount>0){
							// If the printer dropped between labels, isPrinterConnected shows a
							// toast and no further label is printed.
							if (isPrinterConnected()) {
								if (printText1DBarcode(goods.getFName(), goods.getFCode(), getPrintParam(1, 90)))
									onPrintStart();
								else
									onPrintFailed();
							}
						}else{
							onPrintSuccess();
						}
					}
				}, 3000);

				break;
			}
			// A failure at any label ends the run; printCount is reset from the field on the next
			// click.
			case Failed:
				// 打印失败
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						onPrintFailed();
					}
				});
				break;
			}
		}
	};
	
	/**
	 * UI线程的消息处理。
	 */
	private final Handler mHandler = new Handler();

	private Button btnConnectDevice    = null;
	
	private Button btnPrintQuality     = null;
	private Button btnPrintDensity     = null;
	private Button btnPrintSpeed       = null;
	private Button btnGapType          = null;
	
	/**
	 * Each setting holds the chosen list row minus one, so -1 stands for the first row and is left
	 * out of the print parameters.
	 */
	private int printQuality       = -1;
	private int printDensity       = -1;
	private int printSpeed         = -1;
	private int gapType            = -1;
	/**
	 * Labels left in the current run; set from the count field on each click and decremented in
	 * onPrintProgress.
	 */
	private int printCount         = 1;

	private String[] printQualityList  = null;
	private String[] printDensityList  = null;
	private String[] printSpeedList  = null;
	private String[] gapTypeList = null;
	
	/**
	 * Refilled each time the selection dialog opens; DeviceListAdapter and DeviceListItemClicker
	 * both index into it, so it must not change while the dialog is shown.
	 */
	private List<PrinterAddress> pairedPrinters   = new ArrayList<PrinterAddress>();

	// 当前打印机地址
	private PrinterAddress mPrinterAddress = null;

	// 提示框
	private AlertDialog stateAlertDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_print_code);
		initialView();

		// initialView must run first because it loads mPrinterAddress from preferences; a saved
		// printer is then reconnected without a dialog, and only the button text shows progress.
		IDzPrinter.Factory.getInstance().init(this, mCallback);
		if (mPrinterAddress != null) {
			if (IDzPrinter.Factory.getInstance().connect(mPrinterAddress)) {
				onPrinterConnecting(mPrinterAddress, false);
			}
		}
		// goods is used only when printing, so it must be present in the intent extras under
		// "goods" before any print click.
		goods=getIntent().getExtras().getParcelable("goods");
	}

	@Override
	protected void onDestroy() {
		// 当我们退出时断开打印机连接
		IDzPrinter.Factory.getInstance().quit();
		// saveSettings runs after quit so the last connected printer and the current settings are saved
		// for the next visit.
		saveSettings();
		super.onDestroy();
	}

	/**
	 * 返回打印机是否已经连接好了。
	 * 
	 * @return
	 */
	private boolean isPrinterConnected() {
		// Returns true for any state other than null, Disconnected or Connecting, and shows a
		// toast in both false cases, so callers need not report the reason themselves.
		PrinterState ps = IDzPrinter.Factory.getInstance().getPrinterState();

		if (ps == null || ps.equals(PrinterState.Disconnected)) {
			DzToast.show(R.string.pleaseconnectprinter);
			return false;
		} else if (ps.equals(PrinterState.Connecting)) {
			DzToast.show(R.string.waitconnectingprinter);
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 获取打印参数。
	 */
	private Bundle getPrintParam(int copies, int orientation) {
		// Only settings of 0 or more are sent, so the printer keeps its own default for the rest.
		// Example: quality -1, density 2, orientation 90 and copies 1 give a bundle holding only
		// PRINT_DENSITY 2 and PRINT_DIRECTION 90.
		Bundle param = new Bundle();
		if (printQuality >= 0) {
			param.putInt("PRINT_QUALITY", printQuality);
		}
		if (printDensity >= 0) {
			param.putInt("PRINT_DENSITY", printDensity);
		}
		if (printSpeed >= 0) {
			param.putInt("PRINT_SPEED", printSpeed);
		}
		if (gapType >= 0) {
			param.putInt("GAP_TYPE", gapType);
		}
		if (orientation != 0) {
			param.putInt("PRINT_DIRECTION", orientation);
		}
		// Callers here always pass 1, so repeats come from the printCount loop rather than from
		// PRINT_COPIES.
		if (copies > 1) {
			param.putInt("PRINT_COPIES", copies);
		}
		return param;
	}

	/**
	 * 打印1维条码和标题。
	 * 
	 * @return
	 */
	private boolean printText1DBarcode(String title, String _1dCode, Bundle param) {
		// Draws the title and the barcode into one label image between startJob and endJob, which
		// must bracket all drawing. A true result only means the job was accepted; the outcome
		// arrives later through onPrintProgress.
		IAtBitmap at = IAtBitmap.Factory.createInstance();
		// 在绘制之前，我们需要调用该函数，开始一个绘制作业。
		at.startJob(4800, 4800);
		// 绘制文字
		at.drawText(title, 400, 400, 4000, 2000, 400, 0);
		// 绘制一维码
		at.draw1DBarcode(_1dCode, 400, 2500, 4000, 1500);
		// 结束绘制
		at.endJob();
		// 提交绘制好的标签
		return IDzPrinter.Factory.getInstance().print(at, param);
	}

	/**
	 * 初始化视图界面。
	 */
	private void initialView() {
		// 创建打印参数列表
		printQualityList = getResources().getStringArray(R.array.print_quality);
		// Row 0 of each array stands for the value -1, so each array needs one more row than the
		// highest setting value.
		printDensityList = getResources().getStringArray(R.array.print_density);
		printSpeedList = getResources().getStringArray(R.array.print_speed);
		gapTypeList = getResources().getStringArray(R.array.gap_type);

		btnConnectDevice = (Button) findViewById(R.id.btn_printer);
		btnPrintQuality = (Button) findViewById(R.id.btn_printquality);
		btnGapType = (Button) findViewById(R.id.btn_gaptype);
		btnPrintDensity = (Button) findViewById(R.id.btn_printdensity);
		btnPrintSpeed = (Button) findViewById(R.id.btn_printspeed);
		et_printcount = (EditText) findViewById(R.id.et_printcount);
		// Uses the app name as the preferences file name, the same one saveSettings writes to.
		SharedPreferences preferences = getSharedPreferences(getResources().getString(R.string.app_name), Activity.MODE_PRIVATE);

		// 读取上次退出时的打印机
		String lastMacAddress = preferences.getString(KeyLastPrinterMac, null);
		String lastPrinterName = preferences.getString(KeyLastPrinterName, null);
		// All three parts must be present to rebuild the saved printer; otherwise mPrinterAddress
		// stays null and onCreate does not reconnect.
		AddressType lastPrinterType = (AddressType) DzEnum.valueOf(AddressType.class, preferences.getString(KeyLastPrinterType, null));

		// 如果有上次退出时的打印机参数，那么显示该打印机
		if (lastMacAddress != null && lastPrinterName != null && lastPrinterType != null) {
			mPrinterAddress = new PrinterAddress(lastPrinterName, lastMacAddress, lastPrinterType);
		} else {
			mPrinterAddress = null;
		}
		
		// 读取退出时打印参数
		printQuality = preferences.getInt(KeyPrintQuality, -1);
		printDensity = preferences.getInt(KeyPrintDensity, -1);
		printSpeed = preferences.getInt(KeyPrintSpeed, -1);
		gapType = preferences.getInt(KeyGapType, -1);
		
		// 初始化打印参数显示
		btnPrintDensity.setText(getResources().getString(R.string.printdensity) + printDensityList[printDensity + 1]);
		btnPrintQuality.setText(getResources().getString(R.string.printquality) + printQualityList[printQuality + 1]);
		btnPrintSpeed.setText(getResources().getString(R.string.printspeed) + printSpeedList[printSpeed + 1]);
		btnGapType.setText(getResources().getString(R.string.gaptype) + gapTypeList[gapType + 1]);
	}

	/**
	 * 做一些退出处理。
	 */
	private void saveSettings() {
		// 保存打印参数
		SharedPreferences preferences = getSharedPreferences(getResources().getString(R.string.app_name), Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
				
		editor.putInt(KeyPrintQuality, printQuality);
		editor.putInt(KeyPrintDensity, printDensity);
		editor.putInt(KeyPrintSpeed, printSpeed);
		editor.putInt(KeyGapType, gapType);
		
		// With no printer, the previously saved printer keys are left in place rather than
		// removed.
		if (mPrinterAddress != null) {
			// 保存打印机信息
			editor.putString(KeyLastPrinterMac, mPrinterAddress.macAddress);
			editor.putString(KeyLastPrinterName, mPrinterAddress.shownName);
			editor.putString(KeyLastPrinterType, mPrinterAddress.addressType.toString());
		}

		// apply queues the write, so destroying the activity does not wait on disk access.
		editor.apply();
	}

	/**
	 * 设置打印机事件。
	 * 
	 * @param view
	 */
	public void selectPrinterOnClick(View view) {
		// 获取蓝牙设备
		BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
		// 判断当前设备是否支持蓝牙功能
		if (btAdapter == null) {
			// Selection needs a present and enabled Bluetooth adapter; otherwise only a toast
			// appears and the printer list is not refreshed.
			DzToast.show(R.string.unsupportedbluetooth);
		}
		// 判断当前设备是否启动了蓝牙功能
		else if (!btAdapter.isEnabled()) {
			DzToast.show(R.string.unenablebluetooth);
		}
		else {
			// 获取所有打印机
			pairedPrinters = IDzPrinter.Factory.getAllPrinters();
			
			// The adapter reads pairedPrinters, so the list is refreshed just before the dialog is
			// built.
			new AlertDialog.Builder(this).setTitle(R.string.selectbondeddevice)
					.setAdapter(new DeviceListAdapter(), new DeviceListItemClicker()).show();
		}
	}
	
	/**
	 * 设置打印质量事件。
	 * 
	 * @param view
	 */
	public void printQualityOnClick(View view) {
		// Each settings dialog lists its string array, and the matching clicker stores the picked
		// row minus one.
		new AlertDialog.Builder(this).setTitle(R.string.setprintquality)
				.setAdapter(new ParamAdapter(printQualityList), new PrintQualityItemClicker()).show();
	}

	/**
	 * 设置GAP类型事件。
	 * 
	 * @param view
	 */
	public void gapTypeOnClick(View view) {
		new AlertDialog.Builder(this).setTitle(R.string.setgaptype)
				.setAdapter(new ParamAdapter(gapTypeList), new GapTypeItemClicker()).show();
	}
	
	/**
	 * 设置打印浓度事件。
	 * 
	 * @param view
	 */
	public void printDensityOnClick(View view) {
		new AlertDialog.Builder(this).setTitle(R.string.setprintdensity)
				.setAdapter(new ParamAdapter(printDensityList), new PrintDensityItemClicker()).show();
	}
	
	/**
	 * 设置打印速度事件。
	 * 
	 * @param view
	 */
	public void printSpeedOnClick(View view) {
		new AlertDialog.Builder(this).setTitle(R.string.setprintspeed)
				.setAdapter(new ParamAdapter(printSpeedList), new PrintSpeedItemClicker()).show();
	}
	
	/**
	 * 打印1维条码和标题事件。
	 */
	public void printText1DBarcodeOnClick(View view) {
		String count=et_printcount.getText().toString();
		if (TextUtils.isEmpty(count)){
			// An empty field means one label.
			printCount=1;
		}else{
			printCount=Integer.parseInt(count);
		}
			
		if (isPrinterConnected()) {
				// The first label is sent right away, and the rest follow from onPrintProgress
				// after each success; every label is printed with orientation 90.
				if (printText1DBarcode(goods.getFName(), goods.getFCode(), getPrintParam(1, 90))) {
					onPrintStart();
				}
				else {
					onPrintFailed();
				}
		}
	}
	
	/**
	 * Shows the connecting text, the name in brackets and the printer word on the connect button,
	 * using the MAC address when the name is empty. showDialog is false for the silent reconnect
	 * in onCreate and true when the user picks a printer.
	 */
	private void onPrinterConnecting(PrinterAddress paddr, boolean showDialog) {
		String shownName = paddr.shownName;
		
		if (TextUtils.isEmpty(shownName)) {
			shownName = paddr.macAddress;
		}
		
		shownName = getResources().getString(R.string.nowisconnectingprinter) + "[" + shownName + "]";
		
		shownName += getResources().getString(R.string.printer);
				
		if (showDialog) {
			showStateAlertDialog(shownName);
		}
		
		btnConnectDevice.setText(shownName);
	}
	
	/**
	 * Stores the connected address so saveSettings saves it, then shows the device name and address
	 * reported by the library on two lines.
	 */
	private void onPrinterConnected(PrinterAddress paddr) {
		clearAlertDialog();
		
		DzToast.show(R.string.connectprintersuccess);

		mPrinterAddress = paddr;

		String printerName = getResources().getString(R.string.printer) + getResources().getString(R.string.chinesecolon);
		
		printerName += IDzPrinter.Factory.getInstance().getPrinterInfo().deviceName + "\n";
		printerName += IDzPrinter.Factory.getInstance().getPrinterInfo().deviceAddress;
		
		btnConnectDevice.setText(printerName);
	}
	
	/**
	 * Also used when a chosen printer cannot be connected at all, so a failed connect and a lost
	 * connection look the same to the user.
	 */
	private void onPrinterDisconnected() {
		clearAlertDialog();
		
		DzToast.show(R.string.connectprinterfailed);

		btnConnectDevice.setText("");
	}
	
	private void onPrintStart() {
		// The status dialog cannot be cancelled, so it stays open until success or failure calls
		// clearAlertDialog.
		showStateAlertDialog(R.string.nowisprinting);
	}
	
	private void onPrintSuccess() {
		clearAlertDialog();
		DzToast.show(R.string.printsuccess);
	}
	
	private void onPrintFailed() {
		clearAlertDialog();
		DzToast.show(R.string.printfailed);
	}
	
	/**
	 * 以一个消息提示框来提示当前状态。
	 * 
	 * @param resId
	 */
	private void showStateAlertDialog(int resId) {
		showStateAlertDialog(getResources().getString(resId));
	}
	
	/**
	 * 以一个消息提示框来提示当前状态。
	 * 
	 * @param str
	 */
	private void showStateAlertDialog(String str) {
		// A dialog that is still showing is reused by changing its title, so at most one status
		// dialog is open at a time.
		if (stateAlertDialog != null && stateAlertDialog.isShowing()) {
			stateAlertDialog.setTitle(str);
		}
		else {
			stateAlertDialog = new AlertDialog.Builder(this).setCancelable(false).setTitle(str)
					.show();
		}
	}
	
	/**
	 * 清除一个提示框。
	 */
	private void clearAlertDialog() {
		if (stateAlertDialog != null && stateAlertDialog.isShowing()) {
			stateAlertDialog.dismiss();
		}
		
		// Reset even when nothing is showing, so the next status message always builds a fresh
		// dialog.
		stateAlertDialog = null;
	}

	/**
	 * 用于显示打印参数选项的Adapter。
	 */
	private class ParamAdapter extends BaseAdapter {
		private TextView tv_param    = null;

		private String[] paramArray  = null;
		
		ParamAdapter (String[] pArray) {
			// Rows follow the array order, so the row index the clicker receives matches the array
			// index.
			paramArray = pArray;
		}
		
		@Override
		public int getCount () {
			return paramArray.length;
		}

		@Override
		public Object getItem (int position) {
			return paramArray[position];
		}

		@Override
		public long getItemId (int id) {
			return id;
		}

		@Override
		public View getView (int position, View convertView, ViewGroup parent) {
			// Rows are inflated only when no recycled view is offered; positions beyond the array
			// get empty text.
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(PrintCodeActivity.this);
    			convertView = inflater.inflate(R.layout.param_item, null);
			}

    		tv_param = (TextView) convertView.findViewById(R.id.tv_param);

    		String strParam = "";
    		
    		if (paramArray != null && paramArray.length > position) {
    			strParam = paramArray[position];
    		}
    		
    		tv_param.setText(strParam);
	        
	        return convertView;
		}
	}

	/**
	 * 用于显示打印机列表的Adapter。
	 */
	private class DeviceListAdapter extends BaseAdapter {
		private TextView tv_name    = null;
		private TextView tv_mac     = null;

		@Override
		public int getCount() {
			// Reads the activity's pairedPrinters directly, so the row count follows whatever that
			// list holds.
			return pairedPrinters.size();
		}

		@Override
		public Object getItem(int position) {
			return pairedPrinters.get(position);
		}

		@Override
		public long getItemId(int id) {
			return id;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(PrintCodeActivity.this);
    			convertView = inflater.inflate(R.layout.printer_item, null);
			}

    		tv_name = (TextView) convertView.findViewById(R.id.tv_device_name);
    		tv_mac = (TextView) convertView.findViewById(R.id.tv_macaddress);

    		// A position past the list end leaves the recycled row's old text in place.
    		if (pairedPrinters != null && pairedPrinters.size() > position) {
    			PrinterAddress obj = pairedPrinters.get(position);
	    		tv_name.setText(obj.shownName);
	    		tv_mac.setText(obj.macAddress);
    		}
    		
	        return convertView;
		}

	}

	/**
	 * 打印机列表选择监听器，连接所选打印机。
	 */
	private class DeviceListItemClicker implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// which is the row position in pairedPrinters; a null entry or a refused connect falls
			// through to onPrinterDisconnected.
			PrinterAddress paddr = pairedPrinters.get(which);
			
			if (paddr != null && IDzPrinter.Factory.getInstance().connect(paddr)) {
				onPrinterConnecting(paddr, true);
				return;
			}
			onPrinterDisconnected();
		}
	}

	/**
	 * 打印质量设置监听器。
	 */
	private class PrintQualityItemClicker implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			// Example: row 0 gives -1, which getPrintParam leaves out, and row 3 gives 2; the
			// button shows that row's text directly.
			printQuality = which - 1;
			btnPrintQuality.setText(getResources().getString(R.string.printquality) + printQualityList[which]);
		}
	}
	
	/**
	 * GAP类型设置监听器。
	 */
	private class GapTypeItemClicker implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			// Same row-minus-one mapping as the print quality setting.
			gapType = which - 1;
			btnGapType.setText(getResources().getString(R.string.gaptype) + gapTypeList[which]);
		}
	}
	/**
	 * 打印浓度设置监听器。
	 */
	private class PrintDensityItemClicker implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			// Same row-minus-one mapping as the print quality setting.
			printDensity = which - 1;
			btnPrintDensity.setText(getResources().getString(R.string.printdensity) + printDensityList[which]);
		}
	}
	
	/**
	 * 打印速度设置监听器。
	 */
	private class PrintSpeedItemClicker implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			// Same row-minus-one mapping as the print quality setting.
			printSpeed = which - 1;
			btnPrintSpeed.setText(getResources().getString(R.string.printspeed) + printSpeedList[which]);
		}
	}
}
