/*
 * Drives a weighing from the sale screen through to the stored sale line. setUp logs in, syncs
 * goods, sets the settings row's scale device to /dev/ttyS1 and creates ttyS1 as an empty file
 * under the temporary device folder. The weigh helper scans a barcode, opens the weighing screen
 * from the intent the sale screen started for a result, and appends one scale line to the port
 * file. It waits until the screen shows the expected quantity, then hands the submitted result
 * back to the sale screen and returns the quantity on the only scan row. Scale_Type is static, set
 * per test and reset to 0 afterwards.
 */
package com.talvatra.sale.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.talvatra.sale.AppTestBase;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.ParaData;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.PosOrderActivity;
import com.talvatra.sale.utils.DBUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The serial scale: weighing a sale line on WeighingActivity, started from the sale screen (2007). */
public class WeighingActivityTest extends AppTestBase {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private File port;
    private ActivityController<WeighingActivity> weighing;

    @Before
    public void setUp() throws Exception {
        System.setProperty("stubs.device.dir", dir.getRoot().getPath());
        port = new File(dir.getRoot(), "ttyS1");
        // Created empty so the port file exists before any screen opens it. Scale data is written
        // only later, in weigh.
        port.createNewFile();
        login("1001", "1234");
        syncGoods();
        // the settings row names the scale's port, read as the app reads it at start
        ParaData row = new DBUtils().getParaData();
        row.setFScaleDevicePatch("/dev/ttyS1");
        BaseApplication.getInstance().getDaoSession().getParaDataDao().insertOrReplace(row);
        // The second read picks up the row just written. The first read only supplied a row to
        // change.
        new DBUtils().getParaData();
    }

    @After
    public void tearDown() {
        // Null when a test failed before the weighing screen was built.
        if (weighing != null) {
            weighing.destroy();
        }
        // Scale_Type is a static setting, so it is put back to 0 for the tests that follow.
        Constants.freshSet.Scale_Type = 0;
    }

    /** Scans Cola (3.00) on the sale screen, weighs it with the scale sending line, returns the qty kept. */
    private double weigh(int scaleType, String line, String shown, String amount) throws Exception {
        Constants.freshSet.Scale_Type = scaleType;
        PosOrderActivity sale = Robolectric.buildActivity(PosOrderActivity.class).setup().get();
        EditText input = sale.findViewById(R.id.id_et_input);
        input.setText("6900000000011");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Scanning completes asynchronously. scanRows idles the main looper on every poll so the
        // new row can be written.
        waitFor(() -> scanRows() == 1);
        sale.findViewById(R.id.btn_rowedit_scale).performClick();
        ShadowActivity.IntentForResult started = shadowOf(sale).getNextStartedActivityForResult();
        assertEquals(2007, started.requestCode);
        weighing = Robolectric.buildActivity(WeighingActivity.class, started.intent).setup();
        WeighingActivity screen = weighing.get();
        // Append mode adds the line to the existing port file instead of replacing it. The write
        // happens only after the weighing screen has been set up.
        try (FileOutputStream out = new FileOutputStream(port, true)) {
            out.write(line.getBytes("US-ASCII"));
        }
        // Waiting on the shown quantity is enough. The amount is then quantity times the scanned
        // goods' 3.00 price, e.g. 1.25 x 3.00 = 3.75.
        waitFor(() -> text(screen, R.id.id_tv_qty).equals(shown));
        assertEquals(amount, text(screen, R.id.id_tv_amount));
        // onSubmit sets the result intent, which is then delivered to the sale screen with
        // RESULT_OK under the request's original intent.
        screen.onSubmit(null);
        Intent result = shadowOf(screen).getResultIntent();
        shadowOf(sale).receiveResult(started.intent, Activity.RESULT_OK, result);
        // get(0) is the only row, because the helper waited for exactly one scan.
        return BaseApplication.getInstance().getDaoSession().getScanInfoDao().loadAll().get(0).getFQty();
    }

    private static long scanRows() {
        // Idling runs work posted to the main thread before counting, so the poll sees rows
        // written from callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return BaseApplication.getInstance().getDaoSession().getScanInfoDao().count();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Dahua ACS-30Ab (scale type 1): grams in the first long field. */
    @Test
    public void dahuaWeightShowsAndGoesToTheSaleLine() throws Exception {
        // The first field, 1250 g, becomes 1.25, and the later fields are not used. The amount is
        // 1.25 x 3.00 = 3.75.
        assertEquals(1.25, weigh(1, "  1250   08000   10000  \r\n", "1.25", "3.75"), 1e-9);
    }

    /** Aclas OS2X (scale type 2): kilograms before the "kg" mark. */
    @Test
    public void aclasWeightShowsAndGoesToTheSaleLine() throws Exception {
        // The same reading is sent twice. +000.500 kg is shown as 0.5, and 0.5 x 3.00 = 1.50.
        assertEquals(0.5, weigh(2, "ST,GS,+000.500kg\r\nST,GS,+000.500kg\r\n", "0.5", "1.50"), 1e-9);
    }
}
