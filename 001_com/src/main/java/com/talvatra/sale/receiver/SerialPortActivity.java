/*
 * Base of the screens that talk to the serial port held by BaseApplication. onCreate opens the
 * port, exposes its output as mOutputStream and starts a reader thread that hands every chunk it
 * reads to onDataReceived, on that thread. A port that cannot be opened is reported in a dialog
 * that closes the screen. onCloseSerialPort stops the reader and closes the port; onDestroy does
 * the same.
 */
package com.talvatra.sale.receiver;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import android_serialport_api.SerialPort;

import com.talvatra.sale.ui.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidParameterException;

public abstract class SerialPortActivity extends Activity {

    private final String TAG = "SerialPortActivity";
    protected SerialPort mSerialPort;
    protected OutputStream mOutputStream;
    private InputStream mInputStream;
    private ReadThread mReadThread;

    /**
     * 串口数据接收
     */
    private class ReadThread extends Thread {
        private volatile boolean stopped;

        @Override
        public void run() {
            while (!stopped) {
                // A fresh buffer each pass: onDataReceived may use it later on the UI thread.
                byte[] buffer = new byte[64];
                try {
                    int size = mInputStream.read(buffer);
                    if (size > 0) {
                        onDataReceived(buffer, size);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "run: 串口读取结束：" + e.toString());
                    return;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mSerialPort = BaseApplication.getInstance().getSerialPort();
            mOutputStream = mSerialPort.getOutputStream();
            mInputStream = mSerialPort.getInputStream();
            mReadThread = new ReadThread();
            mReadThread.start();
        } catch (SecurityException e) {
            showError("没有串口读写权限");
        } catch (IOException e) {
            showError("串口打开失败：" + e.getMessage());
        } catch (InvalidParameterException e) {
            showError("请先设置串口和波特率");
        }
    }

    private void showError(String message) {
        new AlertDialog.Builder(this)
                .setTitle("串口")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Called on the reader thread with the bytes just read.
     */
    protected abstract void onDataReceived(final byte[] buffer, final int size);

    /**
     * 关闭串口
     */
    protected void onCloseSerialPort() {
        if (mReadThread != null) {
            mReadThread.stopped = true;
            mReadThread = null;
        }
        if (mSerialPort != null) {
            BaseApplication.getInstance().closeSerialPort();
            mSerialPort = null;
        }
    }

    @Override
    protected void onDestroy() {
        onCloseSerialPort();
        super.onDestroy();
    }
}
