/*
 * Draws an EAN-13 barcode into a picture file in a temporary device folder and opens the scanner
 * activity. After advancing the main looper clock by a second, it expects the activity to have
 * finished with RESULT_OK and the code as its result.
 */
package com.talvatra.sale.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MipcaActivityCaptureTest {

    /** The camera sees a goods barcode: the scanner answers the caller's request with its code. */
    @Test
    public void scannedBarcodeIsReturnedAsResult() throws Exception {
        File dir = Files.createTempDirectory("device").toFile();
        // The scanner is expected to read its camera picture from this folder.
        System.setProperty("stubs.device.dir", dir.getPath());
        // Encodes the 13-digit code into a 400 by 200 module matrix.
        BitMatrix m = new MultiFormatWriter().encode("6901234567892", BarcodeFormat.EAN_13, 400, 200);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        ImageIO.write(img, "png", new File(dir, "camera.jpg"));

        // The test passes data type 1 and an empty pay amount as extras.
        Intent intent = new Intent().putExtra("mDataType", 1).putExtra("mPayAmount", "");
        Activity capture = Robolectric.buildActivity(MipcaActivityCapture.class, intent).setup().get();
        // Advances the looper clock one second, so delayed and posted work, including the decode,
        // can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        // The decoded code is returned under the "result" extra, the same 13 digits that were
        // encoded.
        assertEquals("6901234567892", shadowOf(capture).getResultIntent().getExtras().getString("result"));
    }
}
