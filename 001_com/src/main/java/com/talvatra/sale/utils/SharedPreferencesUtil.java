/*
 * Reads and writes strings and booleans in the private preferences file CloudPos; every instance
 * opens that same file.
 */
package com.talvatra.sale.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写
 */
public class SharedPreferencesUtil {

    private static final String SP_NAME = "CloudPos";

    private final SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** 未保存时返回 null */
    public String get(String key) {
        return sp.getString(key, null);
    }

    public String get(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void addString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get made right
        // after sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public void addBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
