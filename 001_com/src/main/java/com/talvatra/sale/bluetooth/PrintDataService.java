/*
 * Holds one RFCOMM connection to a Bluetooth device given by address and writes text lines to it
 * as GBK bytes. connect opens the socket once and keeps its output stream; later calls return true
 * without reconnecting. send needs a successful connect first. It writes on a new thread. On any
 * failure, or when not connected, it shows a toast and clears the instance held in
 * BaseApplication, so a new one must be made and connected.
 */
package com.talvatra.sale.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.talvatra.sale.ui.BaseApplication;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

public class PrintDataService {
    //固定UUID
    private static final UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private Context context = null ;

    //蓝牙连接部分
    private String deviceAddress = null;
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ;
    private BluetoothDevice device = null;
    private BluetoothSocket bluetoothSocket = null;
    private OutputStream outputStream = null;

    //蓝牙是否连接成功
    private boolean isConnection = false ;

    /**
     * items and byteCommands are parallel: items[k] labels byteCommands[k], so both must keep the
     * same order and length, 13 entries each.
     */
    final String[] items = { "复位打印机" , "标准ASCII字体" , "压缩ASCII字体" , "字体不放大",
            "宽高加倍" ,"取消加粗模式" ,"选择加粗模式" ,
            "取消倒置打印" , "选择倒置打印" , "取消黑白反显" , "选择黑白反显" ,
            "取消顺时针旋转90°", "选择顺时针旋转90°"};

    final byte[][] byteCommands = {
            {0x1b,'@'},		//  复位打印机
            {0x1b,'M',0},	//  标准ASCII字体
            {0x1b,'M',1},	//  压缩ASCII字体
            {29,'!',0},		//  字体不放大
            {29,'!',0x11},  //  宽高加倍
            {27,'E',0},  	//  取消加粗模式
            {27,'E',1},		//  选择加粗模式
            {0x1b,'{',0},	//	取消倒置打印
            {0x1b,'{',1},	//	选择倒置打印
            {29,'B',0},     //	取消黑白反显
            {29,'B',1},	    //	选择黑白反显
            {0x1b,'V',0},   //  取消顺时针旋转90°
            {0x1b,'V',1}	//  选择顺时针旋转90°
    };

    /**
     *
     * @param context 上下文，使用getApplicationContext()方法
     * @param deviceAddress 需要连接的蓝牙设备
     */
    public PrintDataService(Context context,String deviceAddress){
        this.context = context ;
        this.deviceAddress = deviceAddress ;
        // getRemoteDevice throws IllegalArgumentException for a malformed address, so a bad
        // address fails here rather than in connect.
        this.device = bluetoothAdapter.getRemoteDevice(this.deviceAddress);
    }

    public String getDeviceName(){
       return this.device.getName();
    }

    /**
     * 蓝牙连接
     */
    public boolean connect(){
        //判断是否已经连接
        if(isConnection == false){
            // The socket connect blocks until it succeeds or fails, so callers run this off the
            // main thread, as ConnectThread does; any exception returns false and leaves isConnection
            // false, so a later call tries again.
            try {
                bluetoothSocket = device.createRfcommSocketToServiceRecord(uuid);
                bluetoothSocket.connect();
                outputStream = bluetoothSocket.getOutputStream();
                isConnection = true ;
                return true ;
            } catch (Exception e) {
                e.printStackTrace();
                if (bluetoothSocket != null) {
                    try {
                        bluetoothSocket.close();
                    } catch (IOException closeException) {
                        closeException.printStackTrace();
                    }
                }
                return false ;
            }
        }
        return true ;
    }

    /**
     * 关闭连接，取消数据流
     */
    public void disconnect(){
        try {
            bluetoothSocket.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送数据
     * @param dataList
     */
    public void send(final List<String> dataList){
        // Each call writes on its own new thread, so send returns at once and a failure shows only
        // through the toast and the cleared instance.
        if(isConnection){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        byte[] mark = {0x1B, 0x32};
                        byte[] size = {0x1B, 0x64, 0x01};
                        // The two fixed sequences go out before any text, size first and then
                        // mark.
                        outputStream.write(size, 0, size.length);
                        outputStream.write(mark, 0, mark.length);
                        for(String arr: dataList){
                            outputStream.write(arr.getBytes("gbk"));
                            // A 125 ms pause follows each string, so four strings add about half a
                            // second before the final byte.
                            Thread.sleep(125);
                        }
                        // A single 0x0A byte ends the job, then flush pushes everything out.
                        outputStream.write(0xA);
                        outputStream.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Toast 只能在主线程显示
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "发送失败，请重新连接打印机！", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // Clearing the shared instance forces callers to build and connect a new
                        // PrintDataService before printing again.
                        disconnect();
                        BaseApplication.getInstance().setPrintDataService(null);
                    }
                }
            }).start();

        }else{
            // This branch runs on the caller's thread, so send must be called from a thread with a
            // Looper for this toast to show.
            Toast.makeText(context, "设备未连接，请重新连接！", Toast.LENGTH_SHORT).show();
            BaseApplication.getInstance().setPrintDataService(null);
        }
    }

}
