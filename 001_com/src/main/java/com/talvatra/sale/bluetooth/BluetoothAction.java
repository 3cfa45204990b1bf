/*
 * Forwards clicks from the search button to a BluetoothService built from the given context,
 * device list and button; the owner calls unregist when done so the service's broadcast receiver
 * is released.
 */
package com.talvatra.sale.bluetooth;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.talvatra.sale.R;

public class BluetoothAction implements View.OnClickListener{
    private BluetoothService bluetoothService ;

    public BluetoothAction(Context context, ListView bondDevices,Button searchDevices){
        bluetoothService = new BluetoothService(context, bondDevices,searchDevices);
    }

    public void unregist(){
        bluetoothService.unregister();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.searchDevices){
            bluetoothService.searchDevices();
        }
    }
}
