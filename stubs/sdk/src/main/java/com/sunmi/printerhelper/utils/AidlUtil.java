// Stand-in: the Sunmi printer helper; raw data goes to the "sunmi" Device.
package com.sunmi.printerhelper.utils;

import stubs.sdk.Device;

public class AidlUtil {
    private static final AidlUtil instance = new AidlUtil();

    public static AidlUtil getInstance() {
        return instance;
    }

    public void sendRawData(byte[] data) {
        Device.print("sunmi", data);
    }
}
