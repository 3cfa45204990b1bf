/*
 * Turns any broadcast it receives into a simulated function-button press. It sends a button-down
 * broadcast, spins for about half a second, and then sends a button-up broadcast. Any exception is
 * only printed.
 */
package com.talvatra.sale.event;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class KeyEventDATAReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent arg1) {
        try {
            Log.i("扫描监控A:", "");
            context.sendBroadcast(new Intent("android.intent.action.FUNCTION_BUTTON_DOWN", null), null);
            // busy-wait about 500 ms between button down and button up
            int time = (int) System.currentTimeMillis();
            int nowtime;
            // The loop takes fresh clock readings on each pass and ends once the elapsed time
            // reaches 500 ms.
            for (int i = 0; i < 500; i = nowtime - time) {
                nowtime = (int) System.currentTimeMillis();
            }
            context.sendOrderedBroadcast(new Intent("android.intent.action.FUNCTION_BUTTON_UP", null), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
