/*
 * The label printer manager: one instance per process (Factory.getInstance), connected to one
 * Bluetooth printer at a time. State changes and print results arrive through the callback given
 * to init, on a background thread.
 */
package com.syrovia.printer;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;

import com.syrovia.bluetooth.BluetoothUtils;
import com.syrovia.lpapi.IAtBitmap;

import java.util.ArrayList;
import java.util.List;

public interface IDzPrinter {
    void init(Context context, IDzPrinterCallback callback);

    /**
     * Starts connecting in the background; the result arrives through onStateChange.
     * @return false when the address is unusable or Bluetooth is off
     */
    boolean connect(PrinterAddress address);

    /** 断开连接，此后不再回调 */
    void quit();

    PrinterState getPrinterState();

    /** The connected printer, or null when none is connected. */
    PrinterInfo getPrinterInfo();

    /**
     * Sends the pages of a finished job, PRINT_COPIES times, in the background; the result
     * arrives through onPrintProgress.
     * @return false when no printer is connected, a job is being printed, or there are no pages
     */
    boolean print(IAtBitmap data, Bundle param);

    class Factory {
        private static IDzPrinter sInstance = null;

        public static synchronized IDzPrinter getInstance() {
            if (sInstance == null) sInstance = new DzPrinter();
            return sInstance;
        }

        /** 获取所有已配对的打印机 */
        public static List<PrinterAddress> getAllPrinters() {
            List<PrinterAddress> ret = new ArrayList<PrinterAddress>();
            for (BluetoothDevice d : BluetoothUtils.getBondedPrinters()) {
                ret.add(new PrinterAddress(d.getName(), d.getAddress(), AddressType.SPP));
            }
            return ret;
        }
    }

    interface IDzPrinterCallback {
        void onStateChange(PrinterAddress address, PrinterState state);

        /** Reports each label sent while printing; data is the number of labels sent so far. */
        void onProgressInfo(ProgressInfo info, Object data);

        /** Reports the printer's information once it is connected. */
        void onPrinterDiscovery(PrinterAddress address, PrinterInfo info);

        /** userData is the printed IAtBitmap. */
        void onPrintProgress(PrinterAddress address, Object userData, PrintProgress progress, Object addiInfo);
    }

    /** 打印机地址类型 */
    enum AddressType {
        /** Bluetooth serial port profile (RFCOMM) */
        SPP,
    }

    enum PrinterState {
        Disconnected,
        Connecting,
        /** Connected over a secure RFCOMM socket. */
        Connected,
        /** Connected over an insecure RFCOMM socket, for printers that cannot pair securely. */
        Connected2,
    }

    enum PrintProgress {
        Success,
        Failed,
    }

    enum ProgressInfo {
        /** One label has been sent to the printer. */
        LabelSent,
    }

    class PrinterAddress {
        public final String shownName;
        public final String macAddress;
        public final AddressType addressType;

        public PrinterAddress(String shownName, String macAddress, AddressType addressType) {
            this.shownName = shownName;
            this.macAddress = macAddress;
            this.addressType = addressType;
        }
    }

    class PrinterInfo {
        public final String deviceName;
        public final String deviceAddress;

        public PrinterInfo(String deviceName, String deviceAddress) {
            this.deviceName = deviceName;
            this.deviceAddress = deviceAddress;
        }
    }
}
