package com.talvatra.sale.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.ui.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WeighingTestActivityTest {
    private File port;
    private ActivityController<WeighingTestActivity> controller;

    @Before
    public void scaleOnPort() throws Exception {
        File dir = Files.createTempDirectory("device").toFile();
        System.setProperty("stubs.device.dir", dir.getPath());
        port = new File(dir, "ttyS3");   // BaseApplication.getSerialPort opens /dev/ttyS3
        port.createNewFile();
    }

    @After
    public void close() {
        controller.destroy();
    }

    /** Opens the test screen for goods at 8.00 and lets the scale send line; returns the weight shown. */
    private WeighingTestActivity weigh(int scaleType, String line) throws Exception {
        Constants.freshSet.Scale_Type = scaleType;
        ScanInfo goods = new ScanInfo();
        goods.setFActualPrice(8.0);
        controller = Robolectric.buildActivity(WeighingTestActivity.class,
                new Intent().putExtra("mScanInfo", goods)).setup();
        try (FileOutputStream out = new FileOutputStream(port, true)) {
            out.write(line.getBytes("US-ASCII"));
        }
        WeighingTestActivity screen = controller.get();
        TextView amount = screen.findViewById(R.id.id_tv_amount);
        for (int i = 0; i < 100 && amount.getText().toString().equals("0"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    private static String text(WeighingTestActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Dahua ACS-30Ab (scale type 1): the first field of four or more digits is grams. */
    @Test
    public void dahuaLineShowsWeightAndAmount() throws Exception {
        WeighingTestActivity screen = weigh(1, "  1250   08000   10000  \r\n");
        assertEquals("1.25", text(screen, R.id.id_tv_qty));
        assertEquals("10.00", text(screen, R.id.id_tv_amount));
    }

    /** Aclas OS2X (scale type 2): the weight is the seven characters before a "kg" mark. */
    @Test
    public void aclasLineShowsWeightAndAmount() throws Exception {
        WeighingTestActivity screen = weigh(2, "ST,GS,+001.250kg\r\nST,GS,+001.250kg\r\n");
        assertEquals("001.250", text(screen, R.id.id_tv_qty));
        assertEquals("10.00", text(screen, R.id.id_tv_amount));
    }
}
