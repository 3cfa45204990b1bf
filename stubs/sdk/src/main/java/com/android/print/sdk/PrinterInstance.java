// Stand-in: the Paida USB printer; each call sends its ESC/POS bytes to the "paida" Device.
package com.android.print.sdk;

import java.nio.charset.Charset;

import stubs.sdk.Device;

public class PrinterInstance {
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
}
