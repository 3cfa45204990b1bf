// Stand-in: the Sunmi built-in printer service (bound by package and action
// woyou.aidlservice.jiuiv5.IWoyouService); what it is sent goes to the "sunmi" Device.
package woyou.aidlservice.jiuiv5;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import stubs.sdk.Device;

public class WoyouService extends Service {
    private final IWoyouService.Stub binder = new IWoyouService.Stub() {
        @Override
        public void sendRAWData(byte[] data, ICallback callback) {
            Device.print("sunmi", data);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
