package com.talvatra.sale.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.talvatra.sale.ui.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The handheld's scan key (issue 17): the manifest's receiver turns it into a function-button press. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class KeyEventDATAReceiverTest {
    @Test
    public void scanKeyPressesTheFunctionButton() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("Start.Rfid.BarCode").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        List<String> sent = new ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            sent.add(i.getAction());
        }
        assertEquals("[Start.Rfid.BarCode, android.intent.action.FUNCTION_BUTTON_DOWN, android.intent.action.FUNCTION_BUTTON_UP]",
                sent.toString());
    }
}
