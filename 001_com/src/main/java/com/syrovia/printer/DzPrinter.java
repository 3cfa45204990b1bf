/*
 * IDzPrinter over Bluetooth SPP: connect opens an RFCOMM socket to the printer (secure first, then
 * insecure), print turns each page of the job into command packages with BitmapPackage and writes
 * them to the socket once per copy. Both run on their own thread and report through the callback.
 */
package com.syrovia.printer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.syrovia.bluetooth.BluetoothUtils;
import com.syrovia.common.DzLog;
import com.syrovia.data.PackageBuffer;
import com.syrovia.lpapi.IAtBitmap;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * State fields other than mCallback change only under this object's lock, and callbacks run after
 * the lock is released.
 */
class DzPrinter implements IDzPrinter {
    public static final DzLog Log = DzLog.getLog("DzPrinter");

    /** 203 dpi, 48 mm (384 dots) printing width */
    protected static final IDzPrinter2.PrinterParam PRINTER_PARAM = new IDzPrinter2.PrinterParam(203, 384);

    /**
     * Volatile because background threads read it without the lock; each reader copies it to a
     * local before the null check and the call.
     */
    protected volatile IDzPrinterCallback mCallback = null;
    protected PrinterState mState = PrinterState.Disconnected;
    /**
     * Identifies the current connection attempt; doConnect compares it by reference, not by value,
     * to learn whether connect or quit has replaced its attempt.
     */
    protected PrinterAddress mAddress = null;
    protected PrinterInfo mInfo = null;
    protected BluetoothSocket mSocket = null;
    /**
     * True while a job's thread is running, so a second print returns false until that thread
     * finishes sending.
     */
    protected boolean mPrinting = false;

    @Override
    public void init(Context context, IDzPrinterCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean connect(final PrinterAddress address) {
        if (address == null || address.macAddress == null) return false;
        if (!BluetoothUtils.isAdapterEnabled()) return false;
        final BluetoothDevice device = BluetoothUtils.getRemoteDevice(address.macAddress);
        if (device == null) return false;

        // Any earlier connection is closed before the new address is recorded; an older doConnect
        // still running then sees a different mAddress and discards its socket.
        synchronized (this) {
            disconnect();
            mAddress = address;
            mState = PrinterState.Connecting;
        }
        onStateChange(address, PrinterState.Connecting);
        new Thread(new Runnable() {
            @Override
            public void run() {
                doConnect(device, address);
            }
        }).start();
        return true;
    }

    protected void doConnect(BluetoothDevice device, PrinterAddress address) {
        BluetoothUtils.cancelDiscovery();
        // The secure socket is tried first and reported as Connected; if it fails, an insecure
        // socket is tried and reported as Connected2 when it opens.
        PrinterState state = PrinterState.Connected;
        BluetoothSocket socket = open(device, true);
        if (socket == null) {
            state = PrinterState.Connected2;
            socket = open(device, false);
        }
        PrinterInfo info;
        synchronized (this) {
            // quit or another connect came first
            if (mAddress != address) {
                BluetoothUtils.closeSocket(socket);
                return;
            }
            // Both opens failed, so the state goes back to Disconnected, which is reported after
            // the earlier Connecting.
            if (socket == null) {
                disconnect();
                state = PrinterState.Disconnected;
            } else {
                mSocket = socket;
                mState = state;
                mInfo = new PrinterInfo(device.getName(), device.getAddress());
            }
            // mInfo is null after a failure, so onPrinterDiscovery is called only on success, and
            // always before the Connected or Connected2 state change.
            info = mInfo;
        }
        IDzPrinterCallback callback = mCallback;
        if (info != null && callback != null) callback.onPrinterDiscovery(address, info);
        onStateChange(address, state);
    }

    protected BluetoothSocket open(BluetoothDevice device, boolean secure) {
        BluetoothSocket socket = null;
        try {
            // Any Throwable, including one thrown while creating the socket, ends in a null return
            // after whatever socket was made is closed.
            socket = secure ? device.createRfcommSocketToServiceRecord(BluetoothUtils.BLUETOOTH_SERIAL_UUID)
                    : device.createInsecureRfcommSocketToServiceRecord(BluetoothUtils.BLUETOOTH_SERIAL_UUID);
            socket.connect();
            return socket;
        } catch (Throwable e) {
            Log.e("", "DzPrinter.open(%s, %s) failed for %s", device.getAddress(), secure, e.toString());
            BluetoothUtils.closeSocket(socket);
            return null;
        }
    }

    /** Closes the socket and forgets the printer; the caller holds the lock. */
    protected void disconnect() {
        BluetoothUtils.closeSocket(mSocket);
        mSocket = null;
        mAddress = null;
        mInfo = null;
        mState = PrinterState.Disconnected;
    }

    @Override
    public synchronized void quit() {
        // Cleared first; a thread that has already copied the callback may still make one last
        // call.
        mCallback = null;
        disconnect();
    }

    @Override
    public synchronized PrinterState getPrinterState() {
        return mState;
    }

    @Override
    public synchronized PrinterInfo getPrinterInfo() {
        return mInfo;
    }

    @Override
    public boolean print(final IAtBitmap data, final Bundle param) {
        if (data == null) return false;
        final List<Bitmap> pages = data.getJobPages();
        if (pages == null || pages.isEmpty()) return false;

        final BluetoothSocket socket;
        final PrinterAddress address;
        synchronized (this) {
            // Only one job runs at a time, and only with an open socket; the socket and address
            // are captured so the job keeps them even if the fields change.
            if (mSocket == null || mPrinting) return false;
            mPrinting = true;
            socket = mSocket;
            address = mAddress;
        }
        // Copies come from PRINT_COPIES with a default of 1; zero or negative values become 1, so
        // 3 sends the job three times and -2 sends it once.
        final int copies = param == null ? 1 : Math.max(1, param.getInt("PRINT_COPIES", 1));
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = send(socket, pages, param, copies);
                // Cleared before the result callback, so onPrintProgress may start the next print.
                synchronized (DzPrinter.this) {
                    mPrinting = false;
                }
                IDzPrinterCallback callback = mCallback;
                if (callback != null) callback.onPrintProgress(address, data, ok ? PrintProgress.Success : PrintProgress.Failed, null);
            }
        }).start();
        return true;
    }

    /** Writes every page's packages copies times; a failed write drops the connection. */
    protected boolean send(BluetoothSocket socket, List<Bitmap> pages, Bundle param, int copies) {
        // Every page is encoded before any byte is written, so an encoding failure sends nothing
        // and leaves the connection as it is.
        List<PackageBuffer.PackageBufferList> labels = new ArrayList<PackageBuffer.PackageBufferList>();
        for (Bitmap page : pages) {
            BitmapPackage pkg = new BitmapPackage(PRINTER_PARAM);
            if (!pkg.print(page, param) || pkg.getBufferList() == null) return false;
            labels.add(pkg.getBufferList());
        }
        int sent = 0;
        try {
            OutputStream os = socket.getOutputStream();
            // Each copy sends the whole job: two pages and two copies go out as page 1, 2, 1, 2.
            for (int i = 0; i < copies; i++) {
                for (PackageBuffer.PackageBufferList label : labels) {
                    for (PackageBuffer buffer : label.buffers()) {
                        os.write(buffer.getBuffer(), 0, buffer.getBufLen());
                    }
                    os.flush();
                    // Counts labels across copies, so two pages and three copies report 1 to 6.
                    sent++;
                    IDzPrinterCallback callback = mCallback;
                    if (callback != null) callback.onProgressInfo(ProgressInfo.LabelSent, sent);
                }
            }
            return true;
        } catch (IOException e) {
            Log.e("", "DzPrinter.send() failed for %s", e.toString());
            PrinterAddress address;
            synchronized (this) {
                // After quit or a newer connect this socket is no longer current, so the failure
                // is not reported as a disconnect.
                if (mSocket != socket) return false;
                address = mAddress;
                disconnect();
            }
            onStateChange(address, PrinterState.Disconnected);
            return false;
        }
    }

    protected void onStateChange(PrinterAddress address, PrinterState state) {
        IDzPrinterCallback callback = mCallback;
        if (callback != null) callback.onStateChange(address, state);
    }
}
