/*
 * File and file-name helpers.
 */
package com.syrovia.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public abstract class DzFile {
    public static boolean exists(String fname) {
        return fname != null && new File(fname).isFile();
    }

    public static boolean delete(String fname) {
        return fname != null && new File(fname).delete();
    }

    /** 将输入流的内容写入文件，成功时返回true */
    public static boolean copy(InputStream is, String fname) {
        if (is == null || fname == null) return false;
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(fname);
            byte[] buf = new byte[4096];
            int len;
            while ((len = is.read(buf)) > 0) os.write(buf, 0, len);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    /** The directory part with its trailing "/", e.g. "fonts/" for "fonts/a.ttf"; "" when none. */
    public static String getFilePath(String fname) {
        if (fname == null) return "";
        int pos = fname.lastIndexOf('/');
        return pos < 0 ? "" : fname.substring(0, pos + 1);
    }

    /** The part after the last "/". */
    public static String getFileName(String fname) {
        if (fname == null) return "";
        return fname.substring(fname.lastIndexOf('/') + 1);
    }

    /** The extension with its leading dot, e.g. ".jpg"; "" when the name has none. */
    public static String getExtName(String fname) {
        String name = getFileName(fname);
        int pos = name.lastIndexOf('.');
        return pos < 0 ? "" : name.substring(pos);
    }

    /** A case-insensitive pattern for a wildcard name, where "*" matches any run and "?" one character. */
    public static Pattern getPattern(String wildcard) {
        StringBuilder sb = new StringBuilder();
        for (char c : wildcard.toCharArray()) {
            if (c == '*') sb.append(".*");
            else if (c == '?') sb.append('.');
            else sb.append(Pattern.quote(String.valueOf(c)));
        }
        return Pattern.compile(sb.toString(), Pattern.CASE_INSENSITIVE);
    }
}
