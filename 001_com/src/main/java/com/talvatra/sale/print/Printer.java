/*
 * Manages the USB connection to a GP printer and forwards text or byte jobs to the matching
 * sender. The constructor binds GpPrintService and, when IsAutoConnect is set, schedules connect
 * on a Timer thread after 1.5 s. connect posts a message to mHandler, whose callback finds a
 * matching USB device and reopens port 0 with it. The bound GpService is kept in a static field
 * that PrinterServiceConnection sets and clears and that all instances share, so every method
 * using it depends on binding having finished.
 */
package com.talvatra.sale.print;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.gprinter.aidl.GpService;
import com.gprinter.io.PortParameters;
import com.gprinter.service.GpPrintService;
import com.talvatra.sale.app.Constants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import woyou.aidlservice.jiuiv5.IWoyouService;

@SuppressLint("Registered")
public class Printer extends AppCompatActivity {

    /**
     * Static, so a service bound by one Printer is visible to every other; it is null until
     * onServiceConnected runs and again after a disconnect.
     */
    private static GpService mGpService = null;
    /**
     * Holds the USB device name chosen by getUsbDeviceList, which is read when the port is opened.
     */
    private PortParameters mPortParam = new PortParameters();
    private PrinterServiceConnection conn = null;
    private Context context;
    public static IWoyouService woyouService;
    public static Printer printer;

    public Printer(Context context) {
        this.context = context;
        connection();
        if (Constants.printSet.IsAutoConnect) {
            //创建定时器，1.5S后连接打印机
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    connect();
                    timer.cancel();
                }
            };
            timer.schedule(task, 1500);
        }
    }

    private void connection() {
        conn = new PrinterServiceConnection();
        Intent intent = new Intent(context, GpPrintService.class);
        // BIND_AUTO_CREATE starts the service if needed; the binder arrives later in
        // onServiceConnected, not during this call.
        this.context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    // 自动连接打印机
    public void connect() {
        // arg1 carries the printer id, here 0, which the handler uses as the port to close and
        // reopen.
        Message message = new Message();
        message.arg1 = 0;//连接
        mHandler.sendMessage(message);
    }

    /**
     * Created with the Looper of the thread that constructs the Printer, so that thread must have
     * one; posting through it moves the Timer thread's request onto that thread.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            connectOrDisConnectToDevice(msg.arg1);
            return false;
        }
    });

    /**
     * 连接设备
     */
    private void connectOrDisConnectToDevice(int PrinterId) {
        try {
            if (mGpService == null) {
                return;
            }
            getUsbDeviceList();
            // Closing before opening lets a reconnect replace an existing port; the port is opened
            // with type 2 and the device name the USB scan has just stored.
            mGpService.closePort(PrinterId);
            mGpService.openPort(PrinterId, 2, mPortParam.getUsbDeviceName(), 0);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印
     *
     * @param dataList
     */
    public void print(List<String> dataList) {
        Log.d("打印交班单6,", "dataList:" + dataList.size());
        // Each string is encoded as GBK and sent as its own job; an exception on one entry is
        // swallowed and the loop continues with the next.
        if ( Constants.printSet.PrinterType == 1) // GP 打印
        {
            if (getPrintStatus()) {
                Print print = new Print();
                for (int i = 0; i < dataList.size(); i++) {
                    String printContext = dataList.get(i);
                    try {
                        if (printer == null) {
                            printer = new Printer(context);
                        }
                        print.print(context, mGpService, printContext.getBytes("gbk"));
                    } catch (Exception ex) {
                        Log.e("Printer", "GP print failed", ex);
                    }
                }
            }
        }else if ( Constants.printSet.PrinterType == 4) // 商米打印
        {
            Print print = new Print();
            for (int i = 0; i < dataList.size(); i++) {
                String printContext = dataList.get(i);
                try {
                    print.printSunmi(context, printContext.getBytes("gbk"));
                } catch (Exception ex) {
                    Log.e("Printer", "Sunmi print failed", ex);
                }
            }
        }
    }

    /**
     * 打印
     *
     * @param billNO //编号
     */
    public void print(String billNO, byte[] dataList) {
        if (Constants.printSet.PrinterType == 1) {
            if (getPrintStatus()) {
                Print print = new Print();
                print.print(context, mGpService, dataList);
            }
        } else if (Constants.printSet.PrinterType == 4) {
            Print print = new Print();
            print.printSunmi(context, dataList);
        }
    }


    /**
     * 获取打印状态
     *
     * @return
     */
    public boolean getPrintStatus() {
        // Always reports ready, so neither print method skips a GP job because of status.
        boolean b = true;
        return b;
    }

    /**
     * 获取USB接口列表
     */
    public void getUsbDeviceList() {
        UsbManager manager = (UsbManager) context.getSystemService(USB_SERVICE);
        //USB Host
        HashMap<String, UsbDevice> devices = manager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = devices.values().iterator();
        int count = devices.size();
        // Each matching device overwrites the stored name, so with several matches the last one
        // iterated wins; with no match the earlier name is kept.
        if (count > 0) {
            while (deviceIterator.hasNext()) {
                UsbDevice device = deviceIterator.next();
                String devicename = device.getDeviceName();
                boolean b = checkUsbDevicePidVid(device);
                if (b) {
                    mPortParam.setUsbDeviceName(devicename);
                }
            }
        }
    }

    /**
     * 当前打印机pid vid判断
     *
     * @param dev
     * @return 返回是否是当前打印机
     */
    boolean checkUsbDevicePidVid(UsbDevice dev) {
        int pid = dev.getProductId();
        int vid = dev.getVendorId();
        boolean rel = false;
        // Accepts only a fixed set of vendor and product id pairs; the USB scan ignores any other
        // device.
        if ((vid == 34918 && pid == 256) || (vid == 1137 && pid == 85) || (vid == 6790 && pid == 30084)
                ||
                (vid == 26728 && pid == 256) ||
                (vid == 26728 && pid == 512) ||
                (vid == 26728 && pid == 256) ||
                (vid == 26728 && pid == 768) ||
                (vid == 26728 && pid == 1024) ||
                (vid == 26728 && pid == 1280) ||
                (vid == 26728 && pid == 1536)) {
            rel = true;
        }
        return rel;
    }

    public int getPrintConnectStatus() {
        int result = 0;
        try {
            // Returns -1 while the service is unbound, the service's status for printer 0
            // otherwise, and 0 if the remote call fails.
            if (mGpService == null) {
                return -1;
            }
            result = mGpService.getPrinterConnectStatus(0);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void queryPrinterStatus() {
        try {
            if (mGpService == null) {
                return;
            }
            mGpService.queryPrinterStatus(0, 1000, 1001);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    class PrinterServiceConnection implements ServiceConnection {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mGpService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mGpService = GpService.Stub.asInterface(service);
        }
    }

}
