package com.talvatra.sale.event;

import android.os.Handler;
import android.os.Looper;

/**
 * 上传进度监听：把 OkHttp 线程上的进度转到主线程回调 onUIRequestProgress
 */
public abstract class UIProgressRequestListener implements ProgressRequestListener {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onRequestProgress(final long bytesWrite, final long contentLength, final boolean done) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onUIRequestProgress(bytesWrite, contentLength, done);
            }
        });
    }

    public abstract void onUIRequestProgress(long bytesWrite, long contentLength, boolean done);
}
