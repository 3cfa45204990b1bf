/*
 * Static helpers for arrays: joining elements into display strings, copies that handle an array
 * copied onto itself, combining two arrays, and trimming or slicing byte arrays. The trim and
 * slice helpers allocate a new array and fill it through the byte copyTo.
 */
package com.syrovia.common;

import java.lang.reflect.Array;

public final class DzArrays {

    public static <T> String toString(T[] a) {
        return a == null ? null : toString(a, 0, a.length);
    }

    /**
     * A negative end means the whole length, and start >= end gives an empty string; null elements
     * print as empty text, so {"a", null, "c"} becomes "a, , c". Indices outside the array throw.
     */
    public static <T> String toString(T[] a, int start, int end) {
        if (a == null) return null;
        if (end < 0) end = a.length;
        if (start >= end) return "";

        String ret = a[start] == null ? "" : a[start].toString();
        for (++start; start < end; start ++) {
            ret += ", " + (a[start] == null ? "" : a[start].toString());
        }
        return ret;
    }

    public enum HexSeperator { None, Space, WithOx }
    public static String toString(byte[] a) {
        return a == null ? null : toString(a, 0, a.length, HexSeperator.WithOx);
    }

    public static String toString(byte[] a, HexSeperator seperator) {
        return a == null ? null : toString(a, 0, a.length, seperator);
    }

    public static String toString(byte[] a, int start, int end) {
        return a == null ? null : toString(a, start, end, HexSeperator.WithOx);
    }

    /**
     * Each byte is written with DzInteger.toHexString; WithOx adds a leading "0x" and joins with
     * ", 0x", Space joins with one space, and None joins with nothing.
     */
    public static String toString(byte[] a, int start, int end, HexSeperator seperator) {
        if (a == null) return null;
        if (end < 0) end = a.length;
        if (start >= end) return "";

        String ret = (seperator == HexSeperator.WithOx ? "0x" : "") + DzInteger.toHexString(a[start]);
        for (++start; start < end; start ++) {
            switch (seperator) {
                case None: break;
                case Space: ret += " "; break;
                // The default branch covers WithOx.
                default: ret += ", " + "0x"; break;
            }
            ret += DzInteger.toHexString(a[start]);
        }
        return ret;
    }

    public static <T> void copyTo(T[] dest, int destStart, T[] src) {
        if (src == null || src.length <= 0) return;
        copyTo(dest, destStart, src, 0, src.length);
    }

    /**
     * When both arrays are the same and the destination is ahead of the source, a forward copy
     * would overwrite source elements before they are read.
     */
    public static <T> void copyTo(T[] dest, int destStart, T[] src, int srcStart, int srcEnd) {
        if (dest == src) {
            if (destStart == srcStart) return;
            else if (destStart > srcStart) {
                // 同一数组内向后移动时从尾部开始复制，避免覆盖未复制的数据
                destStart += (srcEnd - srcStart - 1);
                // Example: moving [0,3) to start 1 sets destStart to 3 and copies a[2]→a[3],
                // a[1]→a[2], then a[0]→a[1].
                for (int i = srcEnd - 1; i >= srcStart; i --, destStart --) dest[destStart] = src[i];
                return;
            }
        }
        // Distinct arrays, or a move toward the front of the same array, copy safely front to
        // back.
        for (; srcStart < srcEnd; srcStart ++, destStart ++) {
            dest[destStart] = src[srcStart];
        }
    }

    public static void copyTo(byte[] dest, int destStart, byte[] src) {
        if (src == null || src.length <= 0) return;
        copyTo(dest, destStart, src, 0, src.length);
    }

    /**
     * Byte twin of the generic copyTo with the same overlap handling.
     */
    public static void copyTo(byte[] dest, int destStart, byte[] src, int srcStart, int srcEnd) {
        if (dest == src) {
            if (destStart == srcStart) return;
            else if (destStart > srcStart) {
                // 同一数组内向后移动时从尾部开始复制，避免覆盖未复制的数据
                destStart += (srcEnd - srcStart - 1);
                for (int i = srcEnd - 1; i >= srcStart; i --, destStart --) dest[destStart] = src[i];
                return;
            }
        }
        for (; srcStart < srcEnd; srcStart ++, destStart ++) {
            dest[destStart] = src[srcStart];
        }
    }

    /**
     * A null or empty argument returns the other array itself, not a copy. The result's element
     * type is the component type of a1's array class. If both arrays hold only nulls, or a
     * non-array argument is passed, or the copy fails, the result is null.
     */
    public static Object combine(Object a1, Object a2) {
        if (a1 == null) return a2;
        if (a2 == null) return a1;
        try {
            int len1 = Array.getLength(a1);
            int len2 = Array.getLength(a2);
            if (len1 <= 0) return a2;
            if (len2 <= 0) return a1;

            Class<?> type = null;
            for (int i = 0; i < len1; i ++) {
                Object ai = Array.get(a1, i);
                if (ai != null) {
                    type = ai.getClass();
                    break;
                }
            }
            if (type == null) {
                for (int i = 0; i < len2; i ++) {
                    Object ai = Array.get(a2, i);
                    if (ai != null) {
                        type = ai.getClass();
                        break;
                    }
                }
            }
            if (type == null) return null;

            Object aa = Array.newInstance(a1.getClass().getComponentType(), len1 + len2);
            System.arraycopy(a1, 0, aa, 0, len1);
            System.arraycopy(a2, 0, aa, len1, len2);
            return aa;
        } catch (IllegalArgumentException e) {
        } catch (Throwable ignore) {
        }
        return null;
    }

    public static byte[] trimEnd(byte[] a) {
        return trimEnd(a, (byte)0);
    }

    /**
     * Always returns a new array. Example: {1,0,2,0,0} becomes {1,0,2}, and an array made only of
     * trimValue becomes an empty array.
     */
    public static byte[] trimEnd(byte[] a, byte trimValue) {
        if (a == null) return null;

        int i = a.length - 1;
        while (i >= 0 && a[i] == trimValue) i --;
        if (i < 0) return new byte[0];

        byte[] b = new byte[i + 1];
        copyTo(b, 0, a, 0, i + 1);
        return b;
    }

    public static byte[] subArray(byte[] a, int start, int end) {
        // A null array, a negative bound, an empty range or a start past the end gives null; an
        // end past the length is clamped, so a 4-byte array sliced from 2 to 10 yields 2 bytes.
        if (a == null || start < 0 || end < 0 || start >= end || start >= a.length) return null;
        if (end > a.length) end = a.length;
        byte[] ret = new byte[end - start];
        copyTo(ret, 0, a, start, end);
        return ret;
    }
}
