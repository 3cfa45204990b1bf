// Stand-in: the Gprinter serial port. The printer at /dev/NAME is there when the Device file NAME
// exists; what the port is sent goes to the "gprinter" Device.
package com.gprinter.io;

import java.io.File;
import java.util.Vector;

import stubs.sdk.Device;

public class SerialPort extends PortManager {
    private final String path;
    private boolean open;

    public SerialPort(String path, int baudrate, int flags) {
        this.path = path;
    }

    @Override
    public boolean openPort() {
        open = path != null && Device.file(new File(path).getName()).exists();
        return open;
    }

    @Override
    public boolean writeDataImmediately(Vector<Byte> data) {
        if (!open) {
            return false;
        }
        Device.print("gprinter", UsbPort.bytes(data));
        return true;
    }
}
