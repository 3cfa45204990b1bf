/*
 * Requests goods info from the server on a background thread and relays the reply to a handler
 * that the caller supplies. execute checks connectivity, then starts a thread that calls
 * AccessNet.getbilldata with the constructor's JSON and mHandler as the reply target. mHandler
 * repackages success and the two error codes for outHandler and posts any other reply to
 * EventCenter. setOutHandler must be called before the reply arrives, or success and error replies
 * are silently dropped.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.syrovia.view.DzContext;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;

public class SysGoodsInfoTask  {
	private GoodsDao goodsDao;
	private Handler outHandler;
	/**
	 * Request body, sent unchanged as the last argument of getbilldata.
	 */
	private String mdatajson;

	public void setOutHandler(Handler outHandler) {
		this.outHandler = outHandler;
	}

	public SysGoodsInfoTask(String mdatajson){
		this.mdatajson=mdatajson;
		goodsDao = BaseApplication.getInstance().getDaoSession().getGoodsDao();
	}

	/** 更新网络数据 */
	private boolean freshNetData() {
		if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
			Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！3",Toast.LENGTH_SHORT).show();
			return false;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {

				AccessNet.getbilldata(
						DzContext.getApplicationContext(), mHandler, null,
						"GetSysGoodsInfo",0,
						mdatajson);
			} 		
		}).start();
		
		return true;
	}

	/**
	 * Created during construction, so with Android's no-argument Handler() it binds to the
	 * constructing thread's Looper and handleMessage runs there rather than on the worker thread.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(final Message msg) {
			super.handleMessage(msg);
			Log.i("商品资料what:",msg.what+"");
			switch (msg.what) {
			case 9900:// [成功的处理]
				if (outHandler != null) {
					Message msg2 = outHandler.obtainMessage();
					// On success, outHandler always receives what 9000 and arg2 88 whatever the
					// original code was, with the original payload passed through in obj.
					msg2.arg2 = 88;
					msg2.what = 9000;
					msg2.obj=msg.obj;
					outHandler.sendMessage(msg2);
				}
				break;
			case 9901:
			case 9902:// 错误
				if (outHandler != null) {
					Message msg2 = outHandler.obtainMessage();
					msg2.what = msg.what;
					// On error the original what (9901 or 9902) is kept, but the payload is
					// flattened to a string.
					msg2.obj = msg.obj.toString();
					outHandler.sendMessage(msg2);
				}
				break;
			default:
				EventCenter.getInstance().post(msg.obj.toString());
				break;
			}
		}
	};

	
	public Boolean execute() {
		// False only when no network is available; true means the request thread started, not that
		// the request succeeded.
		return freshNetData();
	}
	
}
