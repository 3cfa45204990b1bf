/*
 * Camera barcode / QR code scanner. Callers start it for result 1001 with the extras mDataType
 * (8 = a customer's pay code for the amount mPayAmount, shown above the preview; other values
 * scan goods codes) and mPayAmount. While the screen is shown it takes a picture every half
 * second and decodes it with zxing; the first code read goes back as the "result" extra with
 * RESULT_OK. Leaving with the back key answers RESULT_CANCELED.
 */
package com.talvatra.sale.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.talvatra.sale.R;

import org.wysaid.camera.CameraInstance;
import org.wysaid.view.CameraGLSurfaceView;

/**
 * Scanning runs as a loop on mHandler: onResume posts mScanRunnable, each run takes one picture,
 * and a frame with no code posts the next run 500 ms later; isScanning gates every step, so
 * onPause or a result ends the loop.
 */
public class MipcaActivityCapture extends Activity {

    private final String TAG = "MipcaActivityCapture";
    private CameraGLSurfaceView mCameraView;
    /**
     * One reader serves every frame; decode resets it in its finally block so state from one
     * attempt does not carry into the next.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    private final Handler mHandler = new Handler();
    /**
     * Set true in onResume and cleared in onPause and onScanResult; it is checked before a picture
     * is taken and again when that picture's decode result arrives.
     */
    private boolean isScanning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);

        Bundle bundle = getIntent().getExtras();
        // Missing extras fall back to 1, a goods code scan, and an empty amount.
        int mDataType = bundle == null ? 1 : bundle.getInt("mDataType", 1);
        String mPayAmount = bundle == null ? "" : bundle.getString("mPayAmount", "");
        if (mDataType == 8) {   // 扫描付款码
            TextView tv_scan_status = (TextView) findViewById(R.id.tv_scan_status);
            tv_scan_status.setText("收款金额：" + mPayAmount + "  请扫描顾客付款码");
        }

        mCameraView = (CameraGLSurfaceView) findViewById(R.id.preview_view);
        mCameraView.presetCameraForward(false);
    }

    /**
     * 拍照并识别条码，未识别到则半秒后再拍
     */
    private final Runnable mScanRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isScanning) return;
            // The decoded text is passed back through runOnUiThread, so the retry post and
            // onScanResult run on the UI thread, the same thread as onPause.
            mCameraView.takePicture(new CameraGLSurfaceView.TakePictureCallback() {
                @Override
                public void takePictureOK(Bitmap bmp) {
                    final String code = decode(bmp);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because onPause or a result may have come while the
                            // picture was being taken; without it a paused screen would post
                            // another scan or finish itself.
                            if (!isScanning) return;
                            if (code == null) {
                                // Each run waits for the previous picture's result before the next
                                // is posted, rather than firing on a fixed timer.
                                mHandler.postDelayed(mScanRunnable, 500);
                            } else {
                                onScanResult(code);
                            }
                        }
                    });
                }
            }, null, null, 1.0f, false);
        }
    };

    /**
     * Returns the decoded text, or null for a null bitmap, a frame with no code
     * (NotFoundException) or any other decode error, which is logged. All the ARGB pixels are
     * copied, e.g. a 640 x 480 frame fills 307200 ints.
     */
    private String decode(Bitmap bmp) {
        if (bmp == null) return null;
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        int[] pixels = new int[width * height];
        bmp.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = mReader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } catch (Exception e) {
            Log.e(TAG, "decode: " + e.toString());
            return null;
        } finally {
            mReader.reset();
        }
    }

    private void onScanResult(String code) {
        isScanning = false;
        Bundle bundle = new Bundle();
        bundle.putString("result", code);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCameraView.onResume();
        // Raised before posting so the first run passes its guard; the first shot comes half a
        // second after the screen resumes.
        isScanning = true;
        mHandler.postDelayed(mScanRunnable, 500);
    }

    @Override
    protected void onPause() {
        // Stops the loop and drops any pending run before the camera stops, so no new picture is
        // requested from a released camera.
        isScanning = false;
        mHandler.removeCallbacks(mScanRunnable);
        super.onPause();
        CameraInstance.getInstance().stopCamera();
        mCameraView.release(null);
        mCameraView.onPause();
    }
}
