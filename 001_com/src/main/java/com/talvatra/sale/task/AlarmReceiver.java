/*
 * Starts TransferService each time this broadcast receiver is triggered, ignoring the intent's
 * contents.
 */
package com.talvatra.sale.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, TransferService.class);
        context.startService(i);
    }
}
