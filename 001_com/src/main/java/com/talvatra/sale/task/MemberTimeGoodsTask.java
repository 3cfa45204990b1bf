/*
 * Posts a caller-supplied JSON query to "GetPosDataList" on a background thread and publishes the
 * answer through EventCenter. A parsed MemberTimeGoods list is posted when it has rows, otherwise
 * a text message. outHandler is stored, but the reply handling never reads it.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.MemberTimeGoods;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.utils.AppUtil;

import java.util.List;

public class MemberTimeGoodsTask {

	private Handler outHandler;

	private String mdatajson;

	public void setOutHandler(Handler outHandler) {
		this.outHandler = outHandler;

	}

	public MemberTimeGoodsTask(String mdatajson) {
		this.mdatajson = mdatajson;
	}

	/**
	 * Returns false with a toast when offline; true means only that the request thread was
	 * started.
	 */
	private boolean freshNetData() {

		if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {

			Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6", Toast.LENGTH_SHORT).show();

			return false;
		}

		new Thread(new Runnable() {

			@Override
			public void run() {
				AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null, "GetPosDataList", 0,
						mdatajson);
			}
		}).start();
		return true;
	}

	public Boolean execute() {

		return freshNetData();

	}

	/**
	 * 读记录回调
	 */
	private Handler mHandler = new Handler() {

		// mHandler binds to the Looper of the constructing thread, so the task must be built on a
		// thread that has one.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Any code other than 9900 posts msg.obj as text, so listeners receive both lists and
			// strings and must check the type.
			if (msg.what != 9900) {
				EventCenter.getInstance().post(msg.obj.toString());
			} else {
				// 获取的数据成功！

				RequestMsg infomsg = (RequestMsg) msg.obj;

				String json = infomsg.getData().toString();

				List<MemberTimeGoods> list = JSON.parseArray(json, MemberTimeGoods.class);
				// An empty array posts the "没有次卡信息。" text instead of an empty list.
				if (list.size() > 0) {

					EventCenter.getInstance().post(list);
				} else
					EventCenter.getInstance().post("没有次卡信息。");

			}
		}
	};

}
