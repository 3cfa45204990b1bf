// Stand-in: the Xprinter (posprinter) device finder: the USB devices the system lists.
package net.posprinter.utils;

import android.content.Context;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class PosPrinterDev {
    public static List<String> GetUsbPathNames(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return manager == null ? null : new ArrayList<>(manager.getDeviceList().keySet());
    }
}
