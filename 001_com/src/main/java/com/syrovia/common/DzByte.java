/*
 * Reports the index, 0 to 7, of the lowest or highest set bit in a byte, or -1 when no bit is set;
 * for 0b00101000 they give 3 and 5.
 */
package com.syrovia.common;

/**
 * 对 byte 的简单操作
 */
public class DzByte {
    public static int getLowest1Position(byte bit) {
        int ret = 0;
        for (; ret < 8; ++ret) {
            if ((bit & (1 << ret)) != 0) break;
        }
        if (ret > 7) return -1;
        else return ret;
    }

    public static int getHighest1Position(byte bit) {
        int ret = 7;
        for (; ret >= 0; --ret) {
            if ((bit & (1 << ret)) != 0) break;
        }
        return ret;
    }
}
