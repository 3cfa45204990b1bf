/*
 * Checks that a scan-key broadcast, sent once a ScanEvent is registered with an empty callback,
 * turns into exactly one function-button down and up pair, and that scan_stop then sends the
 * scan-off broadcast. The order is read from the broadcasts the Robolectric application records.
 */
package com.talvatra.sale.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalnevel.mylibrary.ScanEvent;
import com.talvatra.sale.ui.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The handheld's scan key: while a scanner screen listens, each press is one function-button press. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class KeyEventDATAReceiverTest {
    @Test
    public void scanKeyPressesTheFunctionButtonOnce() {
        Application app = RuntimeEnvironment.getApplication();
        ScanEvent scanner = new ScanEvent(app, code -> { });   // as a scanner screen registers it
        // Drops whatever was recorded before this point, so the list starts with the test's own
        // broadcast.
        shadowOf(app).clearBroadcastIntents();
        app.sendBroadcast(new Intent("Start.Rfid.BarCode"));
        // Receivers run on the main looper, so without idling the button pair would not be
        // recorded before scan_stop.
        shadowOf(Looper.getMainLooper()).idle();
        scanner.scan_stop();
        List<String> sent = new ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            sent.add(i.getAction());
        }
        // Comparing the joined list checks order as well as count, so a second button press would
        // fail the test.
        assertEquals("[Start.Rfid.BarCode, android.intent.action.FUNCTION_BUTTON_DOWN, android.intent.action.FUNCTION_BUTTON_UP, "
                + "com.android.scanservice.scan.off]", sent.toString());
    }
}
