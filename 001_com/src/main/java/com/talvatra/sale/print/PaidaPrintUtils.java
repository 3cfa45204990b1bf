/*
 * Test print of the Paida built-in printer: the app name centred, then a sample barcode with its
 * number under it.
 */
package com.talvatra.sale.print;

import android.content.res.Resources;

import com.android.print.sdk.PrinterInstance;
import com.talvatra.sale.R;

public class PaidaPrintUtils {

	public static void printBarcode(Resources resources, PrinterInstance mPrinter) {
		mPrinter.init();
		mPrinter.setPrinter(13, 1);
		mPrinter.printText(resources.getString(R.string.app_name));
		mPrinter.setPrinter(1, 1);
		mPrinter.printBarCode("6901234567892");
		mPrinter.setPrinter(1, 1);
		mPrinter.printText("6901234567892");
		mPrinter.setPrinter(1, 3);
	}
}
