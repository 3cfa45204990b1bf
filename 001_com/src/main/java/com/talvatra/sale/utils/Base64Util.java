/*
 * Encodes text as UTF-8 Base64 on a single line (NO_WRAP) and decodes Base64 to raw bytes,
 * accepting input that has line breaks.
 */
package com.talvatra.sale.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 与服务器交换数据的 Base64 编解码（UTF-8）
 */
public class Base64Util {

    public static String encodestr(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }
}
