// Stand-in: the Sunmi helper's test page.
package com.sunmi.printerhelper.utils;

import java.nio.charset.Charset;

public class BytesUtil {
    public static byte[] customData() {
        byte[] text = "打印测试页\nPrinter test page\n0123456789\n\n\n".getBytes(Charset.forName("GBK"));
        byte[] data = new byte[text.length + 2];
        data[0] = 0x1b;
        data[1] = '@';
        System.arraycopy(text, 0, data, 2, text.length);
        return data;
    }
}
