/*
 * Mutable string holder, with helpers for strings read from byte buffers.
 */
package com.syrovia.common;

import java.nio.charset.Charset;

public class DzString {
    public String value;

    /**
     * Text of buf[start..end) up to the first zero byte. Returns null for a null buffer or a range
     * outside it.
     */
    public static String createStringWithTailZero(byte[] buf, int start, int end) {
        if (buf == null || start < 0 || end > buf.length || start > end) return null;
        int stop = start;
        while (stop < end && buf[stop] != 0) stop ++;
        return new String(buf, start, stop - start, Charset.forName("UTF-8"));
    }
}
