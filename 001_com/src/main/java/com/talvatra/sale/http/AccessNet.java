/*
 * Sends a Base64-encoded payload to a URL chosen by the caller, using one shared Retrofit service,
 * and reports the outcome to the caller's Handler. Both methods queue the call and return at once.
 * The result later arrives as a Message whose what is 9900 for a server-reported success, 9901 for
 * a rejection or a non-2xx reply, and 9902 for a transport failure. arg2 carries the caller's
 * urlno, so one Handler can tell several requests apart.
 */
package com.talvatra.sale.http;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.Base64Util;

import retrofit2.Call;
import retrofit2.Response;

public class AccessNet{

	/**
	 * Built once when the class loads, so the application's Retrofit instance must exist before
	 * AccessNet is first used.
	 */
	private static RegisterSerivce registerSerivce=
			BaseApplication.getInstance().getRetrofit().create(RegisterSerivce.class);

	public static boolean postdatatonet(final Context context, final Handler mHandler,
										final AlertDialog dialogNet, final String url, final int urlno, String datainfo) {
		if(dialogNet!=null)
		   dialogNet.show();
		Log.d("报表数据,",url);
		// datainfo is Base64-encoded before sending, and the data field of the reply is decoded
		// from Base64 in both branches below.
		registerSerivce.postdatatonet(url, Base64Util.encodestr(datainfo)).enqueue(new retrofit2.Callback<Msg>() {
			@Override
			public void onResponse(Call<Msg> call, Response<Msg> response) {
				boolean ispassed=false;
				String info="";
                Msg msg=null;
				if (response.isSuccessful()) {
					msg = response.body();
					// Comparing from the literal side means a null msg field falls into the
					// rejection branch instead of throwing.
					if ("success".equals(msg.getMsg())) {
						ispassed=true;
						info = (String) msg.getData();
						// The bytes are decoded with the platform default charset and written
						// back, so the Handler receives plain text inside the bean.
						info = new String(Base64Util.decode(info));
						msg.setData(info);
					} else {
						info = (String) msg.getData();
						info = new String(Base64Util.decode(info));
						msg.setData(info);
					}
				}
				// A non-2xx reply skips decoding entirely, so the 9901 message then carries an
				// empty string.
				if (ispassed) {
					Message message = mHandler.obtainMessage();
					message.arg2 = urlno;
					message.what = 9900;
					message.obj = msg;
					mHandler.sendMessage(message);
				}else{
					Message message = mHandler.obtainMessage();
					message.arg2 = urlno;
					message.what = 9901;
					message.obj = info;
					mHandler.sendMessage(message);
				}
			}

			@Override
			public void onFailure(Call<Msg> call, Throwable t) {
				Message message = mHandler.obtainMessage();
				message.arg2 = urlno;
				message.what = 9902;
				try {
					// Exceptions without a message fall back to their class name, so the 9902
					// payload still describes the failure.
					if (t.getMessage() == null) {
						message.obj = t.getClass().toString();
					} else
						message.obj = t.getMessage();
				}catch(Exception ex){
					message.obj=ex.getMessage();
				}
				mHandler.sendMessage(message);
			}
		});
     // True only means the request was queued; the real outcome comes through the Handler.
     return true;
	}


	public static boolean getbilldata(final Context context, final Handler mHandler,
			final AlertDialog dialogNet, final String url, final int urlno, String datainfo) {

		if(dialogNet!=null)
			dialogNet.show();
		registerSerivce.getbilldata(url,Base64Util.encodestr(datainfo)).enqueue(new retrofit2.Callback<RequestMsg>() {
			@Override
			public void onResponse(Call<RequestMsg> call, Response<RequestMsg> response) {

				boolean ispassed=false;
				RequestMsg msg=null;
				String info;

				if (response.isSuccessful()) {
					msg = response.body();

					// Same flow as postdatatonet, but success is read from the state field of
					// RequestMsg instead of the msg field.
					if ("success".equals(msg.getState())) {
						ispassed=true;
						info = (String) msg.getData();
						info = new String(Base64Util.decode(info));

						if (info!=null) {
							msg.setData(info);
						}
					} else {
						info = (String) msg.getData();
						info = new String(Base64Util.decode(info));
						if (info!=null) {
							msg.setData(info);
						}
					}
				} else {
					Log.e("ERROR", response.message());
					// Here the HTTP status message becomes the 9901 payload, where postdatatonet
					// sends an empty string.
					info = response.message();
					// 请求失败时没有响应体，msg 为空
					if (info!=null && msg!=null) {
						msg.setData(info);
					}
				}

				if (ispassed) {
					Message message = mHandler.obtainMessage();
					message.arg2 = urlno;
					message.what = 9900;
					message.obj = msg;
					mHandler.sendMessage(message);
				}else{
					Message message = mHandler.obtainMessage();
					message.arg2 = urlno;
					message.what = 9901;
					message.obj = info;
					mHandler.sendMessage(message);
				}
			}

			@Override
			public void onFailure(Call<RequestMsg> call, Throwable t) {
				Message message = mHandler.obtainMessage();
				message.arg2 = urlno;
				message.what = 9902;
				try {
					if (t.getMessage() == null) {
						message.obj = t.getClass().toString();
					} else
						message.obj = t.getMessage();
				}catch(Exception ex){
					message.obj=ex.getMessage();
				}
				mHandler.sendMessage(message);
			}
		});
		return true;
	}

}
