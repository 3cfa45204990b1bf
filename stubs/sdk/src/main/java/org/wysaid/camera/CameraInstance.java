// Stand-in: the wysaid camera holder (no camera device here).
package org.wysaid.camera;

import android.util.Log;

public class CameraInstance {
    private static final CameraInstance instance = new CameraInstance();
    private String focusMode;

    public static CameraInstance getInstance() {
        return instance;
    }

    public void stopCamera() {
        Log.i("CameraInstance", "camera stopped");
    }

    public void setFocusMode(String mode) {
        focusMode = mode;
    }
}
