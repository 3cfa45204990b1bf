/*
 * Treats null, empty and whitespace-only strings all as empty.
 */
package com.talvatra.sale.utils;

public class UtilString {

    /** null 或只含空白时为空 */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
