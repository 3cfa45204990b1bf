// Stand-in: the Xprinter (posprinter) text encoder (GBK, as the printer reads it).
package net.posprinter.utils;

import java.nio.charset.Charset;

public class StringUtils {
    public static byte[] strTobytes(String str) {
        return str.getBytes(Charset.forName("GBK"));
    }
}
