/*
 * Covers the scale test screen reached from the sale screen's scale panel. weigh scans one barcode
 * and clicks the test button by its text. It builds the test activity from the intent the sale
 * screen started for a result, then appends a scale line to an empty temporary file named ttyS3.
 * It polls until the shown amount leaves its initial "0". The type-1 test also confirms and
 * returns the result to the sale screen to check the stored quantity. The type-2 test checks only
 * the displayed text. controller, sale and started are set in weigh and used later by the test and
 * by close.
 */
package com.talvatra.sale.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.PosOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;

/** The scale test screen, opened from the sale screen's scale panel (秤测试) for the selected line. */
public class WeighingTestActivityTest extends AppTestBase {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private File port;
    private ActivityController<WeighingTestActivity> controller;
    private PosOrderActivity sale;
    private IntentForResult started;

    @Before
    public void scaleOnPort() throws Exception {
        System.setProperty("stubs.device.dir", dir.getRoot().getPath());
        port = new File(dir.getRoot(), "ttyS3");   // BaseApplication.getSerialPort opens /dev/ttyS3
        // Created empty so the port file exists when the screen opens it. The scale line is
        // appended only after the screen is set up.
        port.createNewFile();
        login("1001", "1234");
        syncGoods();
    }

    @After
    public void close() {
        // controller is assigned in weigh, so every test must go through weigh before this runs.
        // Both tests here do.
        controller.destroy();
        Constants.freshSet.Scale_Type = 0;
    }

    /** Scans Cola (3.00) on the sale screen, opens the test screen for it and lets the scale send line. */
    private WeighingTestActivity weigh(int scaleType, String line) throws Exception {
        // Scale_Type is static and chooses which line format the screen parses. close resets it to
        // 0.
        Constants.freshSet.Scale_Type = scaleType;
        sale = Robolectric.buildActivity(PosOrderActivity.class).setup().get();
        EditText input = sale.findViewById(R.id.id_et_input);
        input.setText("6900000000011");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> BaseApplication.getInstance().getDaoSession().getScanInfoDao().count() == 1);
        // The panel button is found by its visible text rather than by an id.
        click(sale, "秤测试");
        started = shadowOf(sale).getNextStartedActivityForResult();
        controller = Robolectric.buildActivity(WeighingTestActivity.class, started.intent).setup();
        try (FileOutputStream out = new FileOutputStream(port, true)) {
            out.write(line.getBytes("US-ASCII"));
        }
        WeighingTestActivity screen = controller.get();
        TextView amount = screen.findViewById(R.id.id_tv_amount);
        // Polls at most 100 times with 50 ms sleeps, about five seconds, while the amount still
        // reads "0". Idling the main looper each round delivers updates posted from the port
        // reader. The loop ends quietly on timeout, so a missing reading only shows up as a failed
        // assertion.
        for (int i = 0; i < 100 && amount.getText().toString().equals("0"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    private static String text(WeighingTestActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Dahua ACS-30Ab (scale type 1): the first field of four or more digits is grams; 确定 sets the line's quantity. */
    @Test
    public void dahuaLineShowsWeightAndAmount() throws Exception {
        // 1250 in the first field is read as 1250 g and shown as 1.25. The amount is 1.25 x 3.00 =
        // 3.75.
        WeighingTestActivity screen = weigh(1, "  1250   08000   10000  \r\n");
        assertEquals("1.25", text(screen, R.id.id_tv_qty));
        assertEquals("3.75", text(screen, R.id.id_tv_amount));
        click(screen, "确定");
        // The screen's result is delivered under the original request intent, and that delivery is
        // what changes the scan row's quantity.
        shadowOf(sale).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals(1.25, BaseApplication.getInstance().getDaoSession().getScanInfoDao().loadAll().get(0).getFQty(), 0.001);
    }

    /** Aclas OS2X (scale type 2): the weight is the seven characters before a "kg" mark. */
    @Test
    public void aclasLineShowsWeightAndAmount() throws Exception {
        WeighingTestActivity screen = weigh(2, "ST,GS,+001.250kg\r\nST,GS,+001.250kg\r\n");
        // The seven characters before kg are shown as they are, leading zeros included. By
        // contrast, the type-1 path shows 1.25.
        assertEquals("001.250", text(screen, R.id.id_tv_qty));
        // The amount is still computed from the value: 1.250 x 3.00 = 3.75.
        assertEquals("3.75", text(screen, R.id.id_tv_amount));
    }
}
