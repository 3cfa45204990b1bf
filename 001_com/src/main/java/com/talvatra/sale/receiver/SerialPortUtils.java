/*
 * Opens the scale's serial port using the device path and baud rate in Constants.freshSet, then
 * reads it on a background thread. The received text is parsed into a weight that is sent to a
 * Handler as a string message. Chunks build up in outputData and are echoed into the shared sLog.
 * After each chunk, one of two formats chosen by Scale_Type parses the buffer, and the last raw
 * reading is kept in outputQty. openSerialPort must run before sendSerialPort, and closeSerialPort
 * stops the reader loop.
 */
package com.talvatra.sale.receiver;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import android_serialport_api.SerialPort;

import com.talvatra.sale.app.Constants;
import com.talvatra.sale.utils.ArithUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SerialPortUtils {

    private final String TAG = "SerialPortUtils";
    public boolean serialPortStatus = false; //是否打开串口标志
    public String data_;
    /**
     * Inverted stop flag: the reader loop runs while it is false, and closeSerialPort sets it to
     * true.
     */
    public volatile boolean threadStatus; //线程状态，为了安全终止线程
    public SerialPort serialPort = null;  //串口对象
    public InputStream inputStream = null; //输入流对象
    public OutputStream outputStream = null;  //输出流对象
    public OnDataReceiveListener onDataReceiveListener = null; // 接收数据回调函数
    private Handler outHandler;
    /**
     * Rolling receive buffer in which newlines are turned into spaces; it is reset to empty once
     * it passes 100 characters.
     */
    public String outputData;
    public String outputQty;

    /**
     * 设置消息处理器
     *
     * @param hand
     */
    public void setOutHandler(Handler hand) {
        outHandler = hand;
    }


    public SerialPort openSerialPort(Handler outHandler) {

        setOutHandler(outHandler);
        outputData = "";
        outputQty = "0";

        try {
            serialPort = new SerialPort(new File(Constants.freshSet.Scale_Device_Patch), Constants.freshSet.Scale_Baudrate, 0);
            this.serialPortStatus = true;
            // Cleared before the reader starts, so a port reopened after closeSerialPort reads
            // again instead of leaving its loop at once.
            threadStatus = false; //线程状态
            //获取打开的串口中的输入输出流，以便于串口数据的收发
            inputStream = serialPort.getInputStream();
            outputStream = serialPort.getOutputStream();
            new ReadThread().start();//开始线程监控是否有数据要接收
        } catch (IOException e) {
            Log.e(TAG, "openSerialPort: 打开串口异常：" + e.toString());
            return serialPort;
        }
        Log.d(TAG, "openSerialPort: 打开串口");
        return serialPort;
    }

    /**
     * 发送输出信息，并缓存
     *
     * @param message
     */
    public void sendOutputData(String message) {
        if (Constants.freshSet.sLog.length() < 500) {
            Constants.freshSet.sLog = Constants.freshSet.sLog + message;
        }
        String mString = message.replace('\n', ' ');

        // Emptying before the append means parsing restarts from the newest chunk; with 64-byte
        // ASCII chunks the buffer stays under 165 characters.
        if (outputData.length() > 100) outputData = "";
        outputData += mString;
        onGetData();
    }


    /**
     * 发送消息
     *
     * @param message 字符串消息
     */
    public void sendMessage(String message) {
        if (outHandler != null && message != null) {
            Message msg = outHandler.obtainMessage();
            msg.what = 9000;
            msg.obj = message;
            outHandler.sendMessage(msg);
        }
    }

    /**
     * 关闭串口
     *
     */
    public void closeSerialPort() {
        // 串口未成功打开时无需关闭
        if (!serialPortStatus) return;

        try {
            inputStream.close();
            outputStream.close();
            this.serialPortStatus = false;
            // Setting the flag ends the reader loop once its current read returns; the streams are
            // closed first.
            this.threadStatus = true; //线程状态
            serialPort.close();
        } catch (IOException e) {
            Log.e(TAG, "closeSerialPort: 关闭串口异常：" + e.toString());
            return;
        }

        Log.d(TAG, "closeSerialPort: 关闭串口成功");
    }

    /**
     * 发送串口数据
     *
     * @param data 待发送数据
     */
    public void sendSerialPort(String data) {
        Log.d(TAG, "sendSerialPort: 发送数据");
        try {
            // Empty input writes nothing; otherwise the bytes go out followed by a newline and are
            // flushed.
            byte[] sendData = data.getBytes();
            data_ = new String(sendData);
            if (sendData.length > 0) {
                outputStream.write(sendData);
                outputStream.write('\n');
                outputStream.flush();
                Log.d(TAG, "sendSerialPort: 串口数据发送成功");
            }
        } catch (IOException e) {
            Log.e(TAG, "sendSerialPort: 串口数据发送失败：" + e.toString());
        }
    }

    /**
     * 数据接收
     */
    private class ReadThread extends Thread {

        @Override
        public void run() {
            super.run();
            while (!threadStatus) {
                Log.d(TAG, "进入线程run");
                // Each pass reads up to 64 bytes into a fresh buffer and hands them to
                // sendOutputData on this thread. Parsing therefore happens off the UI thread, and
                // results reach the UI only through the Handler.
                byte[] buffer = new byte[64];
                int size; //读取数据的大小
                try {
                    size = inputStream.read(buffer);
                    if (size < 0) break;
                    sendOutputData(new String(buffer, 0, size));
                } catch (IOException e) {
                    Log.e(TAG, "run: 数据读取异常：" + e.toString());
                }
            }
        }
    }

    /*
     * 触发串口数据接收监听
     */
    public interface OnDataReceiveListener {
        void onDataReceive(byte[] buffer, int size);
    }

    public void setOnDataReceiveListener(OnDataReceiveListener dataReceiveListener) {
        onDataReceiveListener = dataReceiveListener;
    }

    private void onGetData() {
        // Scale_Type 1 uses the space-separated format and 2 the kg-separated one; any other value
        // parses nothing.
        switch (Constants.freshSet.Scale_Type) {
            case 1:
                onGetData_dh();
                break;
            case 2:
                onGetData_dj();
                break;
        }
    }

    private void onGetData_dh() {
        String mString = outputData;

        // Runs of three and two spaces are collapsed so that split yields single tokens. Nothing
        // is parsed until at least 20 characters have built up.
        mString = mString.replace("   ", " ");
        mString = mString.replace("  ", " ");
        if (mString.length() < 20) return;

        String[] strs = mString.split(" ");
        for (String item : strs) {
            String mQty = item.trim();
            // The first token of 4 or more characters is divided by 1000, so a reading of 1250 is
            // sent as 1.25; later tokens are ignored.
            if (mQty.length() < 4) continue;
            if (mQty.equals(outputQty)) break;
            outputQty = mQty;
            Double dQty = ArithUtils.div(ArithUtils.ConvertToDouble(mQty), 1000);
            sendMessage(dQty.toString());
            break;
        }
    }

    private void onGetData_dj() {
        String mString = outputData;
        if (mString.length() < 20) return;
        // At least three pieces are needed, meaning two kg markers followed by more text. The
        // piece before the last is used, since split drops a trailing empty piece.
        String[] strs = mString.split("kg");
        if (strs.length < 1) return;
        int mIndex = strs.length;
        if (mIndex < 3) return;
        String mQty = strs[mIndex - 2];
        if (mQty.equals(outputQty)) return;
        outputQty = mQty;

        int sLength = mQty.length();
        // Only the last 7 characters are sent, e.g. xx001.250 gives 001.250; shorter pieces update
        // outputQty but send nothing.
        if (sLength > 6) {
            int starIndex = sLength - 7;
            int endIndex = sLength;
            String toStr = mQty.substring(starIndex, endIndex);
            Double dQty = ArithUtils.ConvertToDouble(toStr);
            sendMessage(dQty.toString());
        }

    }
}
