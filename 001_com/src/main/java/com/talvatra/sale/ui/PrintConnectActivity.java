/*
 * Screen for finding and connecting a Bluetooth printer. If Bluetooth is off, it asks the system
 * to turn it on. It then hands the device list and the search button to a BluetoothAction that
 * handles the clicks, and drops any existing print service connection on a background thread. init
 * creates the BluetoothAction during onCreate, and onDestroy unregisters it.
 */
package com.talvatra.sale.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bluetooth.BluetoothAction;
import com.talvatra.sale.bluetooth.PrintDataService;

public class PrintConnectActivity extends BaseActivity {
    private ListView bondDevices;
    private Button searchDevices;
    private BluetoothAction bluetoothAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_connect);
        setTitleText(getString(R.string.app_button_print));
        init();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bluetoothAction.unregist();
    }

    private void print() {
        bluetoothAction = new BluetoothAction(this, bondDevices, searchDevices);
        searchDevices.setOnClickListener(bluetoothAction);
    }

    private void init(){
        //获取蓝牙适配器
        BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();

        //判断蓝牙是否开启
        if(!blueadapter.isEnabled()){
            //请求打开蓝牙
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // Request code 1 identifies this enable request in any result callback.
            startActivityForResult(enableBtIntent, 1);
        }


        bondDevices = (ListView)findViewById(R.id.bondDevices);
        searchDevices = (Button)findViewById(R.id.searchDevices);
        print();

        // 断开已有的打印服务连接
        new Thread(new Runnable() {
			

			@Override
			public void run() {
				// The disconnect runs off the UI thread and is skipped when the application holds
				// no print service.
				PrintDataService printDataService = BaseApplication.getInstance().getPrintDataService();
				if(printDataService!=null){
					printDataService.disconnect();
				}
			}
		}).start();
		

    }
}
