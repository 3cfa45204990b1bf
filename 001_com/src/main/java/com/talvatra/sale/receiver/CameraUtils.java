/*
 * Keeps an optional Handler and forwards each non-null string to it as a Message, with what set to
 * 9000 and the text in obj. With no handler set, sendMessage does nothing.
 */
package com.talvatra.sale.receiver;

import android.os.Handler;
import android.os.Message;

public class CameraUtils {

	private final String TAG = "CameraUtils";
	private Handler outHandler;

	public void setOutHandler(Handler hand) {
		outHandler = hand;
	}


	/**
	 * 发送消息
	 *
	 * @param message 字符串消息
	 */
	public void sendMessage(String message) {
		if (outHandler != null && message != null) {
			Message msg = outHandler.obtainMessage();
			msg.what = 9000;
			msg.obj = message;
			outHandler.sendMessage(msg);
		}
	}

}
