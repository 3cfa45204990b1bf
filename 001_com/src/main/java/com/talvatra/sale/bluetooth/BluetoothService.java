/*
 * Lists nearby Bluetooth devices found by discovery in a ListView and connects to the one the user
 * taps, retrying in the background until it succeeds or gives up. Discovery results arrive through
 * a broadcast receiver registered in the constructor and land in bondDevices, which feeds the list
 * adapter. Tapping an item stores a new PrintDataService in BaseApplication. An ConnectThread then calls
 * connect off the main thread and posts message 0 to the handler. The handler finishes the
 * Activity, starts another attempt, or reports failure. unregister must be called to undo the
 * receiver registration.
 */
package com.talvatra.sale.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.talvatra.sale.R;
import com.talvatra.sale.adapter.BluetoothListAdapter;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.widget.CustomProgressDialog;

import java.util.ArrayList;

class BluetoothService {
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ;
    private ArrayList<BluetoothDevice> bondDevices = new ArrayList<BluetoothDevice>();
    private ArrayList<BluetoothDevice> unbondDevices = new ArrayList<>();

    private Context context ;
    private BluetoothListAdapter simpleAdapter = null ;
    private BluetoothListAdapter simpleAdapter2 = null ;
    private ListView bondDevicesListView ;

    //搜索蓝牙的按钮
    private Button searchDevices ;
    //连接蓝牙后的设备
    private BluetoothDevice device ;
    //是否连接成功
    private boolean conn = false ;
    private CustomProgressDialog dialog ;


    /**
     * The context must be an Activity, since the dialog and the success path cast it; receiver and
     * handler are field initializers, so they already exist when initIntentFilter registers the
     * receiver.
     */
    public BluetoothService(Context context, ListView bondDevicesListView, Button searchDevices){
        this.context = context ;
        this.bondDevicesListView = bondDevicesListView ;
        initIntentFilter();
        setListener();
        dialog = new CustomProgressDialog((Activity)context, R.style.CustomProgressDialog);
        simpleAdapter = new BluetoothListAdapter(context, bondDevices);
        simpleAdapter2 = new BluetoothListAdapter(context,unbondDevices);
        this.bondDevicesListView.setAdapter(simpleAdapter);
        this.searchDevices = searchDevices ;
    }

    private void setListener(){
        bondDevicesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                    long arg3) {
                dialog.show();
                // position indexes bondDevices directly, which is the list simpleAdapter shows, so
                // the two must stay in the same order.
                device = bondDevices.get(position);
                PrintDataService p = new PrintDataService(context.getApplicationContext(),device.getAddress());
                BaseApplication.getInstance().setPrintDataService(p);
                // Discovery is stopped before connecting and the label reset, since searchDevices
                // decides what to do from isDiscovering.
                bluetoothAdapter.cancelDiscovery();
                searchDevices.setText("刷新");
                ConnectThread mThread = new ConnectThread();
                mThread.start();
            }
        });
    }


    //取消注册广播接收者
    public void unregister(){
        // Pairs with the single registerReceiver in the constructor; calling it a second time
        // makes the platform throw IllegalArgumentException.
        context.unregisterReceiver(receiver);
    }


    private void initIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        // 注册广播接收者，接收消息
        intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * Works as a toggle: a press during discovery stops it, otherwise both lists are emptied and
     * the adapters notified before discovery starts, so new results replace the old ones.
     */
    public void searchDevices(){
        if(bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
            searchDevices.setText("刷新");
        } else {
            bondDevices.clear();
            unbondDevices.clear();
            simpleAdapter.notifyDataSetChanged();
            simpleAdapter2.notifyDataSetChanged();
            bluetoothAdapter.startDiscovery();
            searchDevices.setText("停止刷新");
        }
    }


    /**
     * Counts connection retries for the handler: the click's attempt plus retries at i = 1..49
     * gives 50 attempts, each failed one pausing 500 ms, before it resets to 1 and gives up.
     */
    private int i = 1 ;
    //绑定连接的handler
    private Handler handler = new Handler(){
        // Runs on the looper of the thread that built the service, so UI work here stays on that
        // thread; message 0 means an ConnectThread finished and conn holds its result.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (conn == true){
                    dialog.cancel();
                    Toast.makeText(context, "连接成功！", Toast.LENGTH_SHORT).show();
                    Activity activity = (Activity) context;
                    activity.finish();
                }else {
                    if (i < 50){
                        // A fresh PrintDataService is made for each retry, so its connect starts
                        // unconnected instead of returning an earlier instance's state.
                        PrintDataService p = new PrintDataService(context.getApplicationContext(),device.getAddress());
                        BaseApplication.getInstance().setPrintDataService(p);
                        ConnectThread mThread = new ConnectThread();
                        mThread.start();
                        i++;
                    }else {
                        i=1;
                        dialog.cancel();
                        Toast.makeText(context, "连接失败！请点击重连",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };

    //广播接收者，搜索周围信号
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only ACTION_FOUND is acted on; each found device goes through addBandDevices.
            if(BluetoothDevice.ACTION_FOUND.equals(action)){
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                addBandDevices(device);
            }
        }
    };



    public void addBandDevices(BluetoothDevice device){
        // contains drops devices already listed, so repeated broadcasts for one device add a
        // single row.
        if(!bondDevices.contains(device)){
            bondDevices.add(device);
            simpleAdapter.notifyDataSetChanged();
        }
    }

    class ConnectThread extends Thread {
        @Override
        public void run() {
            // The blocking connect runs here off the main thread; conn is written before the
            // message is sent, so the handler reads this attempt's result.
            conn = BaseApplication.getInstance().getPrintDataService().connect();
            if (conn == false){
                try {
                    // Spaces out retries after a failure, since the handler starts the next
                    // attempt as soon as the message arrives.
                    sleep(500);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
            }
            handler.sendEmptyMessage(0);
        }
    }
}
