// Stand-in: the Xprinter (posprinter) service; a USB printer connects when the system lists its
// device, and what it is sent goes to the "posprinter" Device.
package net.posprinter.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.TaskCallback;
import net.posprinter.utils.PosPrinterDev;

import java.io.ByteArrayOutputStream;
import java.util.List;

import stubs.sdk.Device;

public class PosprinterService extends Service {
    private String connected;

    private final IBinder binder = new MyBinder();

    private class MyBinder extends Binder implements IMyBinder {
        @Override
        public void ConnectUsbPort(Context context, String usbPathName, TaskCallback callback) {
            // Success needs only that UsbManager lists usbPathName; unlike the library, no USB
            // connection is opened.
            List<String> names = PosPrinterDev.GetUsbPathNames(context);
            connected = names != null && names.contains(usbPathName) ? usbPathName : null;
            if (connected != null) {
                callback.OnSucceed();
            } else {
                callback.OnFailed();
            }
        }

        @Override
        public void WriteSendData(TaskCallback callback, ProcessData processData) {
            if (connected == null) {
                callback.OnFailed();
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (byte[] part : processData.processDataBeforeSend()) {
                out.write(part, 0, part.length);
            }
            Device.print("posprinter", out.toByteArray());
            callback.OnSucceed();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
