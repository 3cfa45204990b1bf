// Stand-in: the Gprinter port settings.
package com.gprinter.io;

public class PortParameters {
    private String usbDeviceName;

    public String getUsbDeviceName() {
        return usbDeviceName;
    }

    public void setUsbDeviceName(String name) {
        usbDeviceName = name;
    }
}
