/*
 * Callback for request progress: bytes written so far, total content length, and a done flag.
 */
package com.talvatra.sale.event;

public interface ProgressRequestListener {
    void onRequestProgress(long bytesWrite, long contentLength,boolean done);
}
