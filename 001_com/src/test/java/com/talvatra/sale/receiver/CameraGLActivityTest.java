/*
 * Checks that clicking the camera screen's take-picture button finishes it with RESULT_OK and a
 * "filename" extra naming an image file that decodes to the size of the frame prepared beforehand.
 * The test points stubs.device.dir at a temporary folder and writes a 40x30 red bitmap there as
 * camera.jpg before building the activity. It then reads the outcome from the activity's
 * Robolectric shadow.
 */
package com.talvatra.sale.receiver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.talvatra.sale.R;
import com.talvatra.sale.ui.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/** The camera screen (used by goods editing, 2003): the picture taken comes back as a saved file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CameraGLActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void takenPictureIsReturnedAsAFile() throws Exception {
        // Set before the activity is built, so anything that reads this property during setup
        // already sees the temporary folder.
        System.setProperty("stubs.device.dir", dir.getRoot().getPath());
        Bitmap seen = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        seen.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(dir.getRoot(), "camera.jpg"))) {
            // The bytes are PNG under a .jpg name. BitmapFactory decodes by content, and the
            // assertion checks only width and height, so the format does not matter here.
            seen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraGLActivity screen = Robolectric.buildActivity(CameraGLActivity.class).setup().get();
        screen.findViewById(R.id.takePicBtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        File saved = new File(shadowOf(screen).getResultIntent().getStringExtra("filename"));
        Bitmap kept = BitmapFactory.decodeFile(saved.getPath());
        // Width and height are compared as one array, so a failure reports both. The saved picture
        // must keep the 40x30 size.
        assertArrayEquals(new int[]{40, 30}, new int[]{kept.getWidth(), kept.getHeight()});
    }
}
