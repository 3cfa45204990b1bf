/*
 * Copies a file byte for byte through an 8 KB buffer.
 */
package com.talvatra.sale.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

    /** 复制文件，目标存在时覆盖 */
    public static void fileCopy(File source, File dest) throws IOException {
        // try-with-resources closes both streams even when a read or write throws; opening dest
        // creates the file or truncates it.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
        }
    }
}
