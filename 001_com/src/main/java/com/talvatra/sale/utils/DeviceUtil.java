/*
 * Reads device identifiers: ANDROID_ID as a string that is never null, and the hardware serial or
 * Build.UNKNOWN.
 */
package com.talvatra.sale.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备标识（请求头 deviceId / sn）
 */
public class DeviceUtil {

    /** 设备唯一标识：ANDROID_ID */
    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** 设备序列号，读取不到时返回 unknown */
    public static String getSerialId(Context context) {
        String serial;
        try {
            // From API 26, getSerial needs the phone-state permission and throws SecurityException
            // without it; the catch falls back to the older Build.SERIAL field.
            serial = Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
        } catch (SecurityException e) {
            serial = Build.SERIAL;
        }
        return serial == null ? Build.UNKNOWN : serial;
    }
}
