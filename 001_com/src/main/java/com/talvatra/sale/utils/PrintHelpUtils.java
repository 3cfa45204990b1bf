/*
 * Sends a list of text strings to a printer output stream on a new background thread, encoding
 * each as GBK and pausing 125 ms after writes so the printer can keep up. Both overloads first
 * write the same feed and line-spacing commands and finish with one extra line feed and a flush.
 * The three-argument form also switches bold on before the exact string "零售价：" and switches it off
 * after every string.
 */
package com.talvatra.sale.utils;

import java.io.OutputStream;
import java.util.List;

/**
 * 打印模块帮助类
 */
public class PrintHelpUtils {

    /**
     * 通过输出流发送打印数据
     */
    public static boolean send(final OutputStream os, final List<String> dataList) {
        boolean isSuccess = true;
        // The method returns true as soon as the thread is started; the writes happen later on
        // that thread, and any exception there only prints a stack trace.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //执行走纸,打印(1行)
                    byte[] feedLine = new byte[]{0x1B, 0x64, 0x01};
                    //设置默认行高
                    byte[] defaultLineSpacing = {0x1B, 0x32};
                    os.write(feedLine, 0, feedLine.length);//执行走纸,打印
                    os.write(defaultLineSpacing, 0, defaultLineSpacing.length);
                    //延时等待打印机处理
                    Thread.sleep(125);
                    for (String mLaserStr : dataList) {
                        // Strings are written one after another with no separator added between
                        // them.
                        os.write(mLaserStr.getBytes("gbk"));
                        Thread.sleep(125);
                    }
                    //补打印一行
                    os.write(0x0A);
                    os.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return isSuccess;
    }

    /**
     * 通过输出流按条打印,零售价一行加粗打印
     *
     */
    public static boolean send(final OutputStream os, final List<String> dataList, final boolean flag) {
        boolean isSuccess = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //执行走纸,打印(1行)
                    byte[] feedLine = new byte[]{0x1B, 0x64, 0x01};
                    //设置默认行高
                    byte[] defaultLineSpacing = {0x1B, 0x32};
                    os.write(feedLine, 0, feedLine.length);//执行走纸,打印
                    os.write(defaultLineSpacing, 0, defaultLineSpacing.length);
                    // Bold is set only for a string exactly equal to "零售价："; the off command
                    // written after each string stops it carrying over to the next one.
                    for (String mLaserStr : dataList) {
                        //零售价加粗
                        if ("零售价：".equals(mLaserStr)) {
                            byte[] boldOn = new byte[]{0x1B, 0x45, 0x01};//粗体
                            os.write(boldOn, 0, boldOn.length);
                        }
                        //执行打印
                        os.write(mLaserStr.getBytes("gbk"));

                        //取消粗体
                        byte[] boldOff = new byte[]{0x1B, 0x45, 0x00};
                        os.write(boldOff, 0, boldOff.length);

                        Thread.sleep(125);
                    }
                    //补打印一行
                    os.write(0x0A);
                    os.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
        // As in the two-argument form, this returns true before any byte has been written.
        return isSuccess;
    }
}
