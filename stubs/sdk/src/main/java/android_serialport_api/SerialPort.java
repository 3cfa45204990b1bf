// Stand-in: a serial port. The device /dev/NAME is the Device file NAME: the port reads what a run
// appends to it (e.g. a scale's weights) and writes what it sends to NAME.sent. A missing file is
// a port that is not there.
package android_serialport_api;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import stubs.sdk.Device;

public class SerialPort {
    private final InputStream in;
    private final OutputStream out;

    public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {
        File file = Device.file(device.getName());
        if (!file.exists()) {
            throw new FileNotFoundException("no serial device " + device);
        }
        in = Device.tail(file);
        out = new FileOutputStream(Device.file(device.getName() + ".sent"), true);
    }

    public InputStream getInputStream() {
        return in;
    }

    public OutputStream getOutputStream() {
        return out;
    }

    public void close() {
        try {
            in.close();
            out.close();
        } catch (IOException ignored) {
        }
    }
}
