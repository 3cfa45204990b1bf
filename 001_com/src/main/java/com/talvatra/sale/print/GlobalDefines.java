/*
 * Process-wide handles of the built-in (Hisense) printer: MainActivity stores the application
 * context and, once the vendor service connects, its service manager, from which PrinterHs fetches
 * the printer service.
 */
package com.talvatra.sale.print;

import android.content.Context;

import com.elrero.npsdk.api.IServiceManager;

public class GlobalDefines {
	public static Context mApplicationContext;
	public static IServiceManager sm;
}
