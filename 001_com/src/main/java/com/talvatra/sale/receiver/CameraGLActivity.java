/*
 * Runs a full-screen GL camera preview where the user can switch cameras, tap to focus and take
 * one photo. The photo is saved as img_goods.jpg under ImageUtil.getPath(), and its path goes back
 * to the calling activity as the "filename" result extra before the activity finishes. All camera
 * work goes through the CameraRecordGLSurfaceView. Its preview is resumed in onResume and torn
 * down in onPause, together with the shared CameraInstance. The most recently created activity is
 * also published through the static mCurrentInstance.
 */
package com.talvatra.sale.receiver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseActivity;

import org.wysaid.camera.CameraInstance;
import org.wysaid.myUtils.ImageUtil;
import org.wysaid.myUtils.MsgUtil;
import org.wysaid.view.CameraGLSurfaceView;
import org.wysaid.view.CameraRecordGLSurfaceView;

public class CameraGLActivity extends BaseActivity {

    public static final String LOG_TAG = "libCGE_java";
    /**
     * Assigned in onCreate, so getInstance returns null until the first onCreate has run.
     */
    public static CameraGLActivity mCurrentInstance = null;
    private CameraRecordGLSurfaceView mCameraView;
    private String mCurrentConfig;

    public static CameraGLActivity getInstance() {
        return mCurrentInstance;
    }

    private void showText(final String str) {
        // Posted through the camera view so the toast is shown on the UI thread, whatever thread
        // calls showText.
        mCameraView.post(new Runnable() {
            @Override
            public void run() {
                MsgUtil.toastMsg(CameraGLActivity.this, str);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_gl);
        setTitleText("");
        hideTopBar();
        setSubmit("");

        Button takePicBtn = (Button) findViewById(R.id.takePicBtn);

        mCameraView = (CameraRecordGLSurfaceView) findViewById(R.id.myGLSurfaceView);
        mCameraView.presetCameraForward(true);

        takePicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the capture yields no bitmap, the callback gets null; a failure toast is
                // then shown and the activity stays open.
                mCameraView.takePicture(new CameraGLSurfaceView.TakePictureCallback() {
                    @Override
                    public void takePictureOK(final Bitmap bmp) {
                        if (bmp != null) {
                            // Every capture writes to the same file name, so a new photo
                            // overwrites the previous one.
                            final String path = ImageUtil.getPath() + "/img_goods.jpg";
                            ImageUtil.saveBitmap(bmp, path);
                            // The bitmap is recycled once saved, so it must not be used after this
                            // line; setCameraResult then closes the activity.
                            bmp.recycle();
                            setCameraResult(path);
                            return;
                        }
                        showText("获取相机图片失败!");
                    }

                }, null, mCurrentConfig, 1.0f, true);
            }
        });

        mCurrentInstance = this;

        Button switchBtn = (Button) findViewById(R.id.switchCameraBtn);
        switchBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                mCameraView.switchCamera();

            }
        });

        Button cancelBtn = (Button) findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // 退出
                defaultFinish();
            }
        });

        mCameraView.presetRecordingSize(480, 640);

        mCameraView.setPictureSize(960, 768, true);

        mCameraView.setZOrderOnTop(false);
        mCameraView.setZOrderMediaOverlay(true);

        mCameraView.setOnCreateCallback(new CameraGLSurfaceView.OnCreateCallback() {
            @Override
            public void createOver() {
                Log.i(LOG_TAG, "view onCreate");
            }
        });

        mCameraView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only a touch-down starts a focus. The listener returns true for every event, so
                // the view consumes the whole gesture.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    Log.i(LOG_TAG, String.format("Tap to focus: %g, %g", event.getX(), event.getY()));


                    // Coordinates are turned into fractions of the view size, e.g. a tap at x=540
                    // on a 1080-pixel-wide view gives focusX 0.5.
                    final float focusX = event.getX() / mCameraView.getWidth();
                    final float focusY = event.getY() / mCameraView.getHeight();
                    mCameraView.focusAtPoint(focusX, focusY, new Camera.AutoFocusCallback() {

                        @Override
                        public void onAutoFocus(boolean success, Camera camera) {

                            if (success) {
                                Log.e(LOG_TAG, String.format("Focus OK, pos: %g, %g", focusX, focusY));
                            } else {
                                Log.e(LOG_TAG, String.format("Focus failed, pos: %g, %g", focusX, focusY));
                                // When a focus attempt fails, the camera is switched to continuous
                                // video focus mode instead of retrying the tapped point.
                                mCameraView.cameraInstance().setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                            }
                        }
                    });
                }

                return true;
            }
        });
    }

    /**
     * Hands the saved path to the caller with RESULT_OK and then finishes through defaultFinish.
     */
    public void setCameraResult(String sfilename) {
        Intent dataIntent = new Intent();
        dataIntent.putExtra("filename", sfilename);
        setResult(RESULT_OK, dataIntent);
        defaultFinish();
    }

    public void onDestroy() {

        if (mCurrentInstance == this) {
            mCurrentInstance = null;
        }
        super.onDestroy();
    }

    public void onPause() {

        super.onPause();

        // The shared camera is stopped before the view is released and paused; onResume only calls
        // the view's onResume.
        CameraInstance.getInstance().stopCamera();

        Log.i(LOG_TAG, "activity onPause...");
        mCameraView.release(null);
        mCameraView.onPause();

    }

    public void onResume() {
        super.onResume();
        mCameraView.onResume();

    }
}
