// Stand-in: the serial port lister. The serial devices are the Device files with no extension (a
// run creates e.g. ttyS3 for /dev/ttyS3, see SerialPort); each is listed as /dev/NAME.
package android_serialport_api;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.sdk.Device;

public class SerialPortFinder {
    public String[] getAllDevicesPath() {
        List<String> paths = new ArrayList<>();
        File[] files = Device.file(".").getParentFile().listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile() && f.getName().indexOf('.') < 0) paths.add("/dev/" + f.getName());
            }
        }
        Collections.sort(paths);
        return paths.toArray(new String[0]);
    }
}
