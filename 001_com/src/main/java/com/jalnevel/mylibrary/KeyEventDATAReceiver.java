/*
 * Whenever it receives a broadcast, it sends a FUNCTION_BUTTON_DOWN broadcast, spins on the
 * receiving thread for at least 500 ms, and then sends FUNCTION_BUTTON_UP as an ordered broadcast.
 * Any exception is printed and swallowed.
 */
package com.jalnevel.mylibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class KeyEventDATAReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		try {
			context.sendBroadcast(new Intent ("android.intent.action.FUNCTION_BUTTON_DOWN",null), null);
			// Busy-wait for 500 ms between the button down and button up broadcasts
			int 	oldTime = (int) System.currentTimeMillis();
			int 	nowTime;
			int 	iTimeDiff;
			Boolean bKeepWait = true;
			while ( bKeepWait ) {
				nowTime = (int) System.currentTimeMillis();
				// The int casts drop the clock's high bits, but two's-complement subtraction still
				// yields the true elapsed milliseconds.
				iTimeDiff = nowTime - oldTime;
				if ( iTimeDiff >= 500 ) bKeepWait = false;
			}
			
			context.sendOrderedBroadcast(new Intent ("android.intent.action.FUNCTION_BUTTON_UP",null), null);
		
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
	
	}
	
}
