// Stand-in: the Paida USB printer; it connects when the app may use its USB device, and each call
// sends its ESC/POS bytes to the "paida" Device.
package com.android.print.sdk;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.nio.charset.Charset;

import stubs.sdk.Device;

public class PrinterInstance {
    private final Context context;
    private final UsbDevice device;

    public PrinterInstance(Context context, UsbDevice device) {
        this.context = context;
        this.device = device;
    }

    /** The USB printer opens when the app may use its device. */
    public boolean openConnection() {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        return device != null && usbManager.hasPermission(device);
    }

    private static void send(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) data[i] = (byte) bytes[i];
        Device.print("paida", data);
    }

    public void init() {
        send(0x1b, '@');
    }

    public void printText(String text) {
        Device.print("paida", text.getBytes(Charset.forName("GBK")));
    }

    /** Command 1: print and feed value lines; command 13: align (0 left, 1 center, 2 right). */
    public void setPrinter(int command, int value) {
        if (command == 1) {
            send(0x1b, 'd', value);
        } else if (command == 13) {
            send(0x1b, 'a', value);
        }
    }

    public void setFont(int width, int height, int bold, int underline) {
        send(0x1d, '!', width << 4 | height, 0x1b, 'E', bold, 0x1b, '-', underline);
    }

    /** Prints content as a CODE128 barcode (GS k). */
    public void printBarCode(String content) {
        byte[] code = content.getBytes(Charset.forName("GBK"));
        byte[] data = new byte[code.length + 4];
        data[0] = 0x1d;
        data[1] = 'k';
        data[2] = 73;
        data[3] = (byte) code.length;
        System.arraycopy(code, 0, data, 4, code.length);
        Device.print("paida", data);
    }
}
