/*
 * USB helper of the GP printer connection: finds an attached USB device by the device name saved
 * in Constants.printSet.UsbDeviceName.
 */
package com.talvatra.sale.print;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

public class Utils {

	/**
	 * The attached device with that name, or null when none is attached under it.
	 */
	public static UsbDevice getUsbDeviceFromName(Context context, String usbName) {
		UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
		return usbManager.getDeviceList().get(usbName);
	}
}
