/*
 * Mutable int holder, with helpers for unsigned bytes.
 */
package com.syrovia.common;

public class DzInteger {
    public int value;

    /** 将字节作为无符号数（0～255）返回 */
    public static int toInteger(byte b) {
        return b & 0xFF;
    }

    /** Two upper-case hex digits, e.g. 0x0A gives "0A". */
    public static String toHexString(byte b) {
        return String.format("%02X", toInteger(b));
    }
}
