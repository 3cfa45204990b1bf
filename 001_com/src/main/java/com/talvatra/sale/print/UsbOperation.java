/*
 * Connection to the Paida built-in USB printer. chooseDevice lets the user pick the USB device
 * (the pick comes back to SettingActivity as CONNECT_DEVICE), and open connects to the device
 * given in an intent under UsbManager.EXTRA_DEVICE. Results go to the handler given at
 * construction, when there is one: 101 connected, 102 failed, 104 no device. The connected
 * printer is kept in the static mPrinter, which PrinterPd prints on.
 */
package com.talvatra.sale.print;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;

import com.android.print.sdk.PrinterInstance;
import com.talvatra.sale.ui.SettingActivity;

public class UsbOperation {

	public static UsbOperation myOpertion;
	public static PrinterInstance mPrinter;

	private Context mContext;
	private Handler mHandler;
	private PrinterInstance printer;

	public UsbOperation(Context context, Handler handler) {
		mContext = context;
		mHandler = handler;
	}

	private void sendMessage(int what) {
		if (mHandler != null) {
			mHandler.obtainMessage(what).sendToTarget();
		}
	}

	public PrinterInstance getPrinter() {
		return printer;
	}

	/**
	 * Opens the USB device picker, or reports 104 when no USB device is attached.
	 */
	public void chooseDevice() {
		UsbManager usbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
		if (usbManager.getDeviceList().isEmpty()) {
			sendMessage(104);
			return;
		}
		((Activity) mContext).startActivityForResult(new Intent(mContext, UsbDeviceList.class), SettingActivity.CONNECT_DEVICE);
	}

	/**
	 * Connects to the device in data; throws when there is none or it does not connect, after
	 * reporting 104 or 102.
	 */
	public void open(Intent data) {
		UsbDevice device = data.getParcelableExtra(UsbManager.EXTRA_DEVICE);
		if (device == null) {
			sendMessage(104);
			throw new IllegalStateException("没有可连接的设备");
		}
		printer = new PrinterInstance(mContext, device);
		if (!printer.openConnection()) {
			printer = null;
			sendMessage(102);
			throw new IllegalStateException("连接失败");
		}
		mPrinter = printer;
		sendMessage(101);
	}
}
