/*
 * Converts between bytes and a Base32 text that uses the digits 0–9 for values 0–9 and the letters
 * A–V for 10–31, without padding characters. Every full group of 5 bytes becomes 8 characters. A
 * tail of 1, 2, 3 or 4 bytes becomes 2, 4, 5 or 7 characters. decode works back from the text
 * length modulo 8 to the number of tail bytes. It accepts upper- or lower-case letters and returns
 * null for a length or character it cannot use.
 */
package com.syrovia.common;

import java.security.InvalidParameterException;

/**
 * Base32工具。
 */

public abstract class DzBase32 {
    /**
     * 把字节数组转换为 Base32 字符串
     * @param data 字节数组
     * @return 如果data为NULL，则返回NULL
     */
    public static String encode(byte[] data)
    {
        if (data == null) return null;

        // Capacity is rounded up to whole 8-character groups; for 7 bytes that is (11/5)*8 = 16,
        // while 12 characters are actually written.
        StringBuilder sb = new StringBuilder(((data.length + 4) / 5) * 8);

        int j = 0;
        int length = data.length;
        for ( ; j + 5 <= length; j += 5)
        {// 5个字节，共40位的二进制数，每5位生成任意一个字符
            sb.append(toBase32Char((data[j] & 0xFF) >>> 3));
            sb.append(toBase32Char((data[j] & 7) << 2 | (data[j + 1] & 0xFF) >>> 6));
            sb.append(toBase32Char(data[j + 1] >>> 1 & 31));
            sb.append(toBase32Char((data[j + 1] & 1) << 4 | (data[j + 2] & 0xFF) >>> 4));
            sb.append(toBase32Char((data[j + 2] & 15) << 1 | (data[j + 3] & 0xFF) >>> 7));
            sb.append(toBase32Char(data[j + 3] >>> 2 & 31));
            sb.append(toBase32Char((data[j + 3] & 3) << 3 | (data[j + 4] & 0xFF) >>> 5));
            sb.append(toBase32Char(data[j + 4] & 31));
        }

        // The tail uses the same layout, stopping after the character that holds the last byte's
        // low bits; for 7 bytes, one group gives 8 characters and the 2 left over give 4, 12 in
        // all.
        switch (length - j)
        {
        default: break;
        case 4:
            sb.append(toBase32Char((data[j] & 0xFF) >>> 3));
            sb.append(toBase32Char((data[j] & 7) << 2 | (data[j + 1] & 0xFF) >>> 6));
            sb.append(toBase32Char(data[j + 1] >>> 1 & 31));
            sb.append(toBase32Char((data[j + 1] & 1) << 4 | (data[j + 2] & 0xFF) >>> 4));
            sb.append(toBase32Char((data[j + 2] & 15) << 1 | (data[j + 3] & 0xFF) >>> 7));
            sb.append(toBase32Char(data[j + 3] >>> 2 & 31));
            // The left shift fills the bits of the missing next byte with zeros, so the final
            // character carries only real bits.
            sb.append(toBase32Char((data[j + 3] & 3) << 3));
            break;
        case 3:
            sb.append(toBase32Char((data[j] & 0xFF) >>> 3));
            sb.append(toBase32Char((data[j] & 7) << 2 | (data[j + 1] & 0xFF) >>> 6));
            sb.append(toBase32Char(data[j + 1] >>> 1 & 31));
            sb.append(toBase32Char((data[j + 1] & 1) << 4 | (data[j + 2] & 0xFF) >>> 4));
            sb.append(toBase32Char((data[j + 2] & 15) << 1));
            break;
        case 2:
            sb.append(toBase32Char((data[j] & 0xFF) >>> 3));
            sb.append(toBase32Char((data[j] & 7) << 2 | (data[j + 1] & 0xFF) >>> 6));
            sb.append(toBase32Char(data[j + 1] >>> 1 & 31));
            sb.append(toBase32Char((data[j + 1] & 1) << 4));
            break;
        case 1:
            sb.append(toBase32Char((data[j] & 0xFF) >>> 3));
            sb.append(toBase32Char((data[j] & 7) << 2));
            break;
        }

        return sb.toString();
    }

    /**
     * 把 Base32 字符串转换为 字节数组。
     * @param code Base32 字符串
     * @return 如果 code 为 NULL 或者格式错误，则返回 NULL
     */
    public static byte[] decode(String code)
    {
        if (code == null) return null;

        // 得到生成byte数组的长度
        int nByteLength = code.length() / 8 * 5;
        // Text lengths with a remainder of 1, 3 or 6 cannot come from encode and are rejected; for
        // 12 characters the size is 1*5 + 2 = 7 bytes.
        switch (code.length() % 8)
        {
        default: return null;
        case 7: nByteLength += 4; break;
        case 5: nByteLength += 3; break;
        case 4: nByteLength += 2; break;
        case 2: nByteLength += 1; break;
        case 0: break;
        }

        byte[] ret = new byte[nByteLength];
        nByteLength = 0;

        // 解析缓冲区,每个Base32字符生成5位二进制数。转换后每5位占一个byte
        byte[] buf = new byte[8];
        try
        {
            int i = 0;
            while (i + 8 <= code.length())
            {
                for (int j = 0; j < 8; ++j)
                {
                    // toBase32Byte throws for any character outside 0–9, A–V and a–v; the catch
                    // below turns that into a null result.
                    buf[j] = toBase32Byte(code.charAt(i + j));
                }

                // 转换
                ret[nByteLength++] = (byte)(buf[0] << 3 | buf[1] >>> 2 & 7);
                ret[nByteLength++] = (byte)((buf[1] & 3) << 6 | buf[2] << 1 | buf[3] >>> 4 & 1);
                ret[nByteLength++] = (byte)((buf[3] & 15) << 4 | buf[4] >>> 1 & 15);
                ret[nByteLength++] = (byte)((buf[4] & 1) << 7 | buf[5] << 2 | buf[6] >>> 3 & 3);
                ret[nByteLength++] = (byte)((buf[6] & 7) << 5 | buf[7]);

                i += 8;
            }

            // 末尾
            int j = 0;
            // The leftover characters, fewer than 8, are placed at the start of buf for the tail
            // switch below.
            while (i < code.length())
            {
                buf[j++] = toBase32Byte(code.charAt(i++));
            }

            switch (code.length() % 8)
            {
            default: break;
            case 7:
                ret[nByteLength++] = (byte)(buf[0] << 3 | buf[1] >>> 2 & 7);
                ret[nByteLength++] = (byte)((buf[1] & 3) << 6 | buf[2] << 1 | buf[3] >>> 4 & 1);
                ret[nByteLength++] = (byte)((buf[3] & 15) << 4 | buf[4] >>> 1 & 15);
                ret[nByteLength++] = (byte)((buf[4] & 1) << 7 | buf[5] << 2 | buf[6] >>> 3 & 3);
                break;
            case 5:
                ret[nByteLength++] = (byte)(buf[0] << 3 | buf[1] >>> 2 & 7);
                ret[nByteLength++] = (byte)((buf[1] & 3) << 6 | buf[2] << 1 | buf[3] >>> 4 & 1);
                ret[nByteLength++] = (byte)((buf[3] & 15) << 4 | buf[4] >>> 1 & 15);
                break;
            case 4:
                ret[nByteLength++] = (byte)(buf[0] << 3 | buf[1] >>> 2 & 7);
                ret[nByteLength++] = (byte)((buf[1] & 3) << 6 | buf[2] << 1 | buf[3] >>> 4 & 1);
                break;
            case 2:
                ret[nByteLength++] = (byte)(buf[0] << 3 | buf[1] >>> 2 & 7);
                break;
            case 0: break;
            }

            return ret;
        }
        catch (InvalidParameterException ex)
        {
            return null;
        }
    }

    /**
     * encode never reaches this overload because its shift expressions are int, so the int version
     * below is chosen.
     */
    public static char toBase32Char(byte b)
    {
        if (b < 10) return (char)('0' + b);
        else if (b < 32) return (char)('A' + (b - 10));
        else return 'Z';
    }

    /**
     * Values 0–31 map into the alphabet; anything else becomes 'Z', which lies outside A–V, so
     * decode rejects text that contains it.
     */
    public static char toBase32Char(int i)
    {
        if (i >= 0)
        {
            if (i < 10)	return (char)('0' + i);
            else if (i < 32) return (char)('A' + (i - 10));
        }
        return 'Z';
    }

    /**
     * Letters are read case-insensitively, so "a" and "A" both give 10.
     */
    public static byte toBase32Byte(char c) throws InvalidParameterException
    {
        if (c >= '0' && c <= '9') return (byte)(c - '0');
        else if (c >= 'A' && c <= 'V') return (byte)(c - 'A' + 10);
        else if (c >= 'a' && c <= 'v') return (byte)(c - 'a' + 10);
        else throw new InvalidParameterException();
    }
}
