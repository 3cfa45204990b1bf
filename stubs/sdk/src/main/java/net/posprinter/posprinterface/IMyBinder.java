// Stand-in: the Xprinter (posprinter) service binder interface.
package net.posprinter.posprinterface;

import android.content.Context;

public interface IMyBinder {
    void ConnectUsbPort(Context context, String usbPathName, TaskCallback callback);

    void WriteSendData(TaskCallback callback, ProcessData processData);
}
