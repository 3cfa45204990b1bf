/*
 * Answers whether the device has an active, connected network; isConnByHttp only repeats that
 * check with the application context and sends no request to the server.
 */
package com.talvatra.sale.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talvatra.sale.ui.BaseApplication;

/**
 * 网络状态判断
 */
public class AppUtil {

    /** 是否有可用的网络连接 */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as no network.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 是否能通过网络访问服务器（无 Context 的调用，使用应用的 Context） */
    public static boolean isConnByHttp() {
        return isNetworkAvailable(BaseApplication.getInstance());
    }
}
