/*
 * Does decimal arithmetic on doubles by passing each value through its shortest decimal text
 * (Double.toString) into BigDecimal; it also turns null or unparsable input into 0 or an empty
 * string, cuts dates to yyyy-MM-dd and builds Handler messages.
 */
package com.talvatra.sale.utils;

import android.os.Handler;
import android.os.Message;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 精确的浮点数运算（BigDecimal），以及空值/字符串安全转换
 */
public class ArithUtils {

    /** 除法运算的默认精度 */
    private static final int DEF_DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        // Going through the string drops binary noise: 0.1 + 0.2 gives 0.3 here, while plain
        // double addition gives 0.30000000000000004.
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /** 除法，精确到小数点后10位，四舍五入；除数为0时抛出ArithmeticException */
    public static double div(double v1, double v2) {
        // For example div(10, 3) = 3.3333333333, with the tenth place rounded half up before the
        // result is turned back into a double.
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), DEF_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** 四舍五入到 scale 位小数，如 round(2.345, 2) = 2.35 */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        // The decimal string matters: the double nearest 2.345 lies just below it, but
        // Double.toString gives "2.345", so HALF_UP still yields 2.35.
        return new BigDecimal(Double.toString(v)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** 按格式输出，如 formatDoubleToStr(2.5, "#0.00") = "2.50" */
    public static String formatDoubleToStr(double v, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        format.setRoundingMode(RoundingMode.HALF_UP);
        // new DecimalFormat(pattern) uses the default locale's symbols, so in some locales the
        // decimal separator comes out as a comma.
        return format.format(new BigDecimal(Double.toString(v)));
    }

    /** 去掉小数点后无效的0，如 3.0 = "3"，2.50 = "2.5" */
    public static String ConvertToStrNotZero(double v) {
        // toPlainString keeps the result out of exponent form: 100.0 strips to 1E+2, which prints
        // as "100".
        return new BigDecimal(Double.toString(v)).stripTrailingZeros().toPlainString();
    }

    public static String ConvertDoubleToStr(Double v) {
        return ConvertToStrNotZero(ConvertDoubleToUnNull(v));
    }

    public static String ConvertStringToUnNull(String s) {
        return s == null ? "" : s;
    }

    public static int ConvertIntToUnNull(Integer v) {
        return v == null ? 0 : v;
    }

    public static double ConvertDoubleToUnNull(Double v) {
        return v == null ? 0d : v;
    }

    public static Long ConvertLongToUnNull(Long v) {
        return v == null ? 0L : v;
    }

    /** 字符串转数值，空串或非数字返回0 */
    public static double ConvertToDouble(String s) {
        try {
            // A null argument throws inside the try and, like "abc", returns 0; surrounding spaces
            // are trimmed first.
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0d;
        }
    }

    public static int ConvertToInt(String s) {
        try {
            // "3.5" and values beyond the int range also return 0, because parseInt rejects them.
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static Long ConvertStrToLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    /** 年月日转为 yyyy-MM-dd，月份从1开始 */
    public static String convertStrToDateStr(int year, int month, int day) {
        // Values are not checked; a month of 13 is printed as "13".
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /** 取日期时间字符串的日期部分(yyyy-MM-dd)，如 "2020-01-05 08:00:00" = "2020-01-05" */
    public static String convertStrToDateStr(String s) {
        s = ConvertStringToUnNull(s).trim();
        return s.length() > 10 ? s.substring(0, 10) : s;
    }

    /** 生成发给 handler 的消息：what，arg1=状态，obj=内容 */
    public static Message getMessage(Handler handler, int status, int what, String obj) {
        // obtainMessage sets the handler as the message's target, but the caller must still send
        // the message.
        Message message = handler.obtainMessage();
        message.what = what;
        message.arg1 = status;
        message.obj = obj;
        return message;
    }
}
