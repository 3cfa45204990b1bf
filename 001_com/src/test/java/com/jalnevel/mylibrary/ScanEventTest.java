/*
 * Checks that ScanEvent turns a scanner broadcast of action com.android.scancontext into a call on
 * its listener. The code from the Scan_context extra arrives trimmed, and a broadcast without that
 * extra gives no call.
 */
package com.jalnevel.mylibrary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanEventTest {

	/** The hand-held scanner's broadcast reaches the listener as the trimmed code; an empty one is dropped. */
	@Test
	public void scannerBroadcastReachesTheListener() {
		Context context = RuntimeEnvironment.getApplication();
		List<String> scanned = new ArrayList<>();
		ScanEvent scanEvent = new ScanEvent(context, scanned::add);

		context.sendBroadcast(new Intent("com.android.scancontext").putExtra("Scan_context", " 6901234567892 \n"));
		// Has no Scan_context extra, so the listener gets nothing.
		context.sendBroadcast(new Intent("com.android.scancontext"));
		// Broadcasts are delivered on the main looper, so the receiver runs only once it is idled.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(List.of("6901234567892"), scanned);
		scanEvent.scan_stop();
	}
}
