// Stand-in: the wysaid camera view as a plain View (no camera here). A picture taken is the
// Device file camera.jpg when a run put one there, else a plain grey bitmap of the picture size.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import org.wysaid.camera.CameraInstance;

import java.io.File;

import stubs.sdk.Device;

public class CameraGLSurfaceView extends View {
    public interface OnCreateCallback {
        void createOver();
    }

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }

    private boolean forward;
    private int pictureWidth = 640;
    private int pictureHeight = 480;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void presetCameraForward(boolean front) {
        forward = front;
    }

    public void setPictureSize(int width, int height, boolean isBigger) {
        pictureWidth = width;
        pictureHeight = height;
    }

    public void setZOrderOnTop(boolean onTop) {
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        // The callback runs at once, inside this call, whereas the library's view calls it after
        // its GL surface is created.
        callback.createOver();
    }

    public void switchCamera() {
        forward = !forward;
    }

    public CameraInstance cameraInstance() {
        return CameraInstance.getInstance();
    }

    public void focusAtPoint(float x, float y, Camera.AutoFocusCallback callback) {
        // Reports success at once with a null Camera, where android.hardware.Camera passes the
        // camera after it has focused.
        callback.onAutoFocus(true, null);
    }

    public void takePicture(TakePictureCallback callback, Camera.ShutterCallback shutter, String config,
                            float intensity, boolean isFrontMirror) {
        File photo = Device.file("camera.jpg");
        Bitmap bmp = photo.exists() ? BitmapFactory.decodeFile(photo.getPath()) : null;
        if (bmp == null) {
            bmp = Bitmap.createBitmap(pictureWidth, pictureHeight, Bitmap.Config.ARGB_8888);
            bmp.eraseColor(Color.GRAY);
        }
        callback.takePictureOK(bmp);
    }

    public void release(Runnable onReleased) {
        if (onReleased != null) onReleased.run();
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
