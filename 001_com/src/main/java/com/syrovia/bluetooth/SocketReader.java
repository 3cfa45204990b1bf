/*
 * Reader thread over a socket's input stream: hands every byte read to onReadData until the
 * stream ends or fails, which happens when the socket is closed.
 */
package com.syrovia.bluetooth;

import com.syrovia.common.DzLog;

import java.io.IOException;
import java.io.InputStream;

abstract public class SocketReader extends Thread {
    public static final DzLog Log = DzLog.getLog("Bluetooth.SocketReader");

    protected final InputStream mInputStream;

    public SocketReader(InputStream in) {
        this(in, Thread.NORM_PRIORITY);
    }

    public SocketReader(InputStream in, int priority) {
        mInputStream = in;
        setPriority(priority);
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            int b;
            while ((b = mInputStream.read()) >= 0) {
                onReadData((byte) b);
            }
        } catch (IOException e) {
            Log.i("", "SocketReader stopped for %s", e.toString());
        }
    }

    // 处理收到的每个字节
    abstract protected void onReadData(byte b);
}
