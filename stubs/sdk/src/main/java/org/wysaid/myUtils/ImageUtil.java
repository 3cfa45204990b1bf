// Stand-in: the wysaid image helper: photos are kept in the Device dir's "camera" folder.
package org.wysaid.myUtils;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.sdk.Device;

public class ImageUtil {
    public static String getPath() {
        File dir = Device.file("camera");
        dir.mkdirs();
        return dir.getPath();
    }

    public static void saveBitmap(Bitmap bmp, String filename) {
        try (FileOutputStream out = new FileOutputStream(filename)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("ImageUtil", "saveBitmap " + filename, e);
        }
    }
}
