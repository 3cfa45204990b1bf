/*
 * Drives a barcode scanner through broadcasts. Each constructor stores the context and registers a
 * receiver for the scan-result action. On non-A9 devices it also registers a key receiver for
 * "Start.Rfid.BarCode" and sends the scan-on broadcast. Each accepted scan is trimmed and handed
 * to the listener and/or the handler. scan_stop sends scan-off when not A9 and unregisters. setA9
 * changes static state that every instance shares, so it belongs before construction.
 */
package com.jalnevel.mylibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;

import com.talvatra.sale.event.KeyEventDATAReceiver;

import java.util.Date;

public class ScanEvent {
	/**
	 * register() reads this when it builds the filter, and onReceive reads it again when it
	 * matches, so it must not change while a receiver is registered.
	 */
	private   static 	String SCANCONTEXT = "com.android.scancontext";
	private  static Boolean			isA9=false;


	private final static String A9_ACTION_SCAN_RESULT = "com.android.scanservice.scancontext";
	private final static String A8_SCANCONTEXT = "com.android.scancontext";

	private KeyEventDATAReceiver mKeyEventDATAReceiver;


	private OnScanListener onScanListener;
	/**
	 * Starting 500 ms in the past lets the first A9 scan pass the 400 ms check. The field is
	 * static, so all instances share one debounce window.
	 */
	private static long beginMillisecond=new Date().getTime()-500;
	private static long lastMillisecond=new Date().getTime()-500;

	private static Context context;
	private Context mRegContext;
	public Handler handler;
	public  int what=11;
	public ScanEvent(Context context,Handler handler,int what) {
		// This assignment replaces the shared static context, which every instance uses to send
		// broadcasts. mRegContext stays per instance for register and unregister.
		this.context = context;
		mRegContext = context;
		this.handler = handler;
		this.what=what;
		register();
		scan_start();
	}

	public ScanEvent(Context context,OnScanListener onScanListener) {

		this.context = context;
		mRegContext = context;
		this.onScanListener = onScanListener;
		register();
		scan_start();
	}

	public static void setA9(boolean bisA9,Context mcontext) {
		context=mcontext;
		isA9=bisA9;
		SCANCONTEXT=bisA9?A9_ACTION_SCAN_RESULT:A8_SCANCONTEXT;

	}

	public  void  scan_stop()
	{
		if( !isA9 )
		{
			Intent intent = new Intent("com.android.scanservice.scan.off",null);
			context.sendOrderedBroadcast(intent, null);
		}
		unRegister();

	}

	private void scan_start() {
		if( !isA9 )
		{
			Intent intent	= new Intent("com.android.scanservice.scan.on" ,null);
			context.sendOrderedBroadcast(intent, null);
		}
	}

	private void vibrator() {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		boolean hasVibrator = vibrator.hasVibrator();
		if (hasVibrator) vibrator.vibrate(150);
	}

	private BroadcastReceiver mScanDataReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();

			if (action.equals(SCANCONTEXT)) {
				Date thistime=new Date();
				long endMillisecond=thistime.getTime();

				// On A9 devices, ignore scans arriving within 400 ms of the last accepted one
				if(isA9&&(endMillisecond-beginMillisecond)<400)
				{
					Log.d("BroadcastReceiver","notuse");
					lastMillisecond=endMillisecond;
					return;
				}
				// Only accepted scans move beginMillisecond, so rejected scans don't extend the
				// window. For example, after an accept at 1000 and a reject at 1300, a scan at
				// 1450 is accepted because 450 ≥ 400.
				lastMillisecond=endMillisecond;
				beginMillisecond=endMillisecond;
				Log.d("BroadcastReceiver","use");
				String scanExtra = intent.getStringExtra("Scan_context");
				// Even when the extra is missing, the timestamps above have already been updated.
				if (scanExtra == null) {
					return;
				}
				String scancontext = scanExtra.trim();

				if( onScanListener!=null)
					onScanListener.onScan(scancontext);

				// The handler fires as well as the listener when both are set.
				if( handler!=null)
				{
					Message msg=new Message();
					msg.obj = scancontext;
					msg.what=what;
					handler.sendMessage(msg);
				}

			}
			
		}
	};
	private void register() {
		IntentFilter scanDataIntentFilter = new IntentFilter();
		scanDataIntentFilter.addAction(SCANCONTEXT);
		mRegContext.registerReceiver(mScanDataReceiver,scanDataIntentFilter);
		if(!isA9) {
			IntentFilter keyDataIntentFilter = new IntentFilter();
			keyDataIntentFilter.addAction("Start.Rfid.BarCode");
			// This receiver is registered only when not A9, and unRegister repeats the same check.
			mKeyEventDATAReceiver = new KeyEventDATAReceiver();
			mRegContext.registerReceiver(mKeyEventDATAReceiver, keyDataIntentFilter);
		}
	}


	private void unRegister() {
		mRegContext.unregisterReceiver(mScanDataReceiver);
		if(!isA9)
		mRegContext.unregisterReceiver(mKeyEventDATAReceiver);
		}

	/**
	 * With the listener constructor, this lets a handler be attached later.
	 */
	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public interface OnScanListener {

		void onScan(String result);

	}

}
