/*
 * Listens for the printer status broadcast. When the broadcast answers the status-query request
 * code, it turns the status bit mask into a Chinese description shown as a short toast. Other
 * actions and request codes are ignored.
 */
package com.talvatra.sale.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class PrintReceiver extends BroadcastReceiver {

    private static final int REQUEST_PRINT_RECEIPT = 0xfc;//打印小票标志

    private static final int REQUEST_PRINT_LABEL = 0xfd;//打印标签标志

    private static final int MAIN_QUERY_PRINTER_STATUS = 0xfe;//查询打印机状态指令（获取打印机是否缺纸等状态）

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d("TAG", action);
        if (action.equals("action.device.real.status")) {
            // A missing request code reads as -1 and matches none of the constants.
            int requestCode = intent.getIntExtra("printer.request_code", -1);
            if (requestCode == MAIN_QUERY_PRINTER_STATUS) {
                // A missing status defaults to 16, which reports a query timeout.
                int sta = intent.getIntExtra("action.printer.real.status", 16);
                String str;
                if (sta == 0) {
                    str = "打印机正常";
                } else {
                    // Each set bit appends its text with no separator, e.g. sta 3 gives 打印机 脱机缺纸.
                    str = "打印机 ";
                    if ((byte) (sta & 1) > 0) {//0000 0001
                        str += "脱机";
                    }
                    if ((byte) (sta & 2) > 0) {//0000 0010
                        str += "缺纸";
                    }
                    if ((byte) (sta & 4) > 0) {//0000 0100
                        str += "打印机开盖";
                    }
                    if ((byte) (sta & 8) > 0) {//0000 1000
                        str += "打印机出错";
                    }
                    if ((byte) (sta & 16) > 0) {//0001 0000
                        str += "查询超时";
                    }
                }
                Toast.makeText(context, "打印机状态：" + str, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
