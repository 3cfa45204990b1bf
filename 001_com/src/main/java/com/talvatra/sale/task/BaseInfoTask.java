/*
 * Fetches base information once from the getBaseInfo service and hands the parsed list to
 * EventCenter. execute checks the network and starts a worker thread that sends mdatajson, and
 * mHandler turns the reply into a list of BaseInfo or a text notice.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.BaseInfo;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.utils.AppUtil;

import java.util.List;

public class BaseInfoTask {

	private Handler outHandler;
	 
	private String mdatajson;

	public void setOutHandler(Handler h) {
 
		outHandler = h;
 
	}

	public BaseInfoTask(String datajson) {
		mdatajson = datajson;
	}

	// 获取基础信息
	private boolean freshNetData() {
		if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
			Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6",
					Toast.LENGTH_SHORT).show();
			return false;
		}
		new Thread(new Runnable() {

			@Override
			public void run() {

				// The caller's JSON string is sent as is, with type 0, and mHandler receives the
				// reply.
				AccessNet.getbilldata(DzContext.getApplicationContext(),
						mHandler, null, "getBaseInfo",
						0, mdatajson);
			}
		}).start();
		return true;
	}

	public Boolean execute() {

		return freshNetData();
	}

	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 9900:

				RequestMsg infomsg = (RequestMsg) msg.obj;
				String jsondata = infomsg.getData().toString();
				List<BaseInfo> carts = JSON.parseArray(jsondata,
						BaseInfo.class);
				// A non-empty list is posted as the list object itself, and an empty one becomes a
				// "no information" text notice.
				if (carts.size() > 0) {

					EventCenter.getInstance().post(carts);
				} else {
					EventCenter.getInstance().post("没有信息。");
				}
				break;
			// Any reply other than 9900 is posted to EventCenter as the text of its object.
			default:
				 EventCenter.getInstance().post(msg.obj.toString());
				break;
			}
		}

	};
}
