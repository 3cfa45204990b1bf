// Stand-in: the Gprinter USB port; it opens when the app may use the device, and what it is sent
// goes to the "gprinter" Device.
package com.gprinter.io;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.Vector;

import stubs.sdk.Device;

public class UsbPort extends PortManager {
    private final Context context;
    private final UsbDevice device;
    private boolean open;

    public UsbPort(Context context, UsbDevice device) {
        this.context = context;
        this.device = device;
    }

    @Override
    public boolean openPort() {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        open = device != null && usbManager.hasPermission(device);
        return open;
    }

    @Override
    public boolean writeDataImmediately(Vector<Byte> data) {
        if (!open) {
            return false;
        }
        Device.print("gprinter", bytes(data));
        return true;
    }

    static byte[] bytes(Vector<Byte> data) {
        byte[] out = new byte[data.size()];
        for (int i = 0; i < out.length; i++) out[i] = data.get(i);
        return out;
    }
}
