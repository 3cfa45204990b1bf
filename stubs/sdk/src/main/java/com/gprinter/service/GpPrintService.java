// Stand-in: the Gprinter print service; what an open port is sent goes to the "gprinter" Device.
package com.gprinter.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import com.gprinter.aidl.GpService;
import com.gprinter.command.GpCom;

import java.util.HashMap;
import java.util.Map;

import stubs.sdk.Device;

public class GpPrintService extends Service {
    private final Map<Integer, String> openPorts = new HashMap<>();

    private final GpService.Stub binder = new GpService.Stub() {
        @Override
        public int openPort(int printerId, int portType, String deviceName, int portNumber) {
            // Any non-empty name succeeds and is only recorded; no USB, serial or network port is
            // opened, unlike the library's service.
            if (deviceName == null || deviceName.isEmpty()) {
                return GpCom.ERROR_CODE.FAILED.ordinal();
            }
            openPorts.put(printerId, deviceName);
            return GpCom.ERROR_CODE.SUCCESS.ordinal();
        }

        @Override
        public void closePort(int printerId) {
            openPorts.remove(printerId);
        }

        @Override
        public int getPrinterConnectStatus(int printerId) {
            return openPorts.containsKey(printerId) ? 3 : 0;
        }

        @Override
        public int sendEscCommand(int printerId, String b64) {
            if (!openPorts.containsKey(printerId)) {
                return GpCom.ERROR_CODE.PORT_IS_NOT_OPEN.ordinal();
            }
            Device.print("gprinter", Base64.decode(b64, Base64.DEFAULT));
            return GpCom.ERROR_CODE.SUCCESS.ordinal();
        }

        @Override
        public void queryPrinterStatus(int printerId, int timeout, int requestCode) {
            Log.i("GpPrintService", "printer " + printerId + (openPorts.containsKey(printerId) ? " ready" : " not connected"));
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
