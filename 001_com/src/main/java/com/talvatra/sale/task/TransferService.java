/*
 * Background auto-sync: each start uploads the unsent sales bills through SynTask (steps 88 and
 * 99) for the logged-in user, answers what=9900 to the Messenger given as extra "messenger", and
 * sets an alarm so that AlarmReceiver starts it again after INTERVAL. SynTask's handler binds to
 * the main thread, where onStartCommand runs; its requests run on their own threads.
 */
package com.talvatra.sale.task;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.talvatra.sale.ui.BaseApplication;

public class TransferService extends Service {
    /**
     * Time between two uploads.
     */
    private static final long INTERVAL = 10 * 60 * 1000;
    private Messenger messenger;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getParcelableExtra("messenger") != null) {
            messenger = intent.getParcelableExtra("messenger");
        }
        // Nothing is uploaded before a user has logged in.
        if (BaseApplication.getInstance().getUser_2() != null) {
            SynTask synTask = new SynTask(true);
            synTask.setPosBillData();
        }
        if (messenger != null) {
            Message message = Message.obtain();
            message.what = 9900;
            try {
                messenger.send(message);
            } catch (RemoteException e) {
                Log.e("TransferService", "send", e);
            }
        }
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVAL, pi);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
