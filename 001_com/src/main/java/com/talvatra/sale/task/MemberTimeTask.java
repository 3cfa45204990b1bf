/*
 * Runs the JSON query given at construction against "GetPosDataList" on a background thread, and
 * mHandler publishes the outcome through EventCenter. On code 9900 the data is parsed into
 * MemberTime objects and posted as a list when non-empty; every other outcome is posted as text.
 * outHandler is kept but not read.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.MemberTime;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.utils.AppUtil;

import java.util.List;

public class MemberTimeTask {

	private Handler outHandler;

	private String mdatajson;

	public void setOutHandler(Handler outHandler) {
		this.outHandler = outHandler;

	}

	public MemberTimeTask(String mdatajson) {
		this.mdatajson = mdatajson;
	}

	/**
	 * Offline gives false and a toast; true only says the request thread began, and the reply
	 * comes later through mHandler.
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

		// Building this task creates mHandler on the current thread's Looper, which must exist.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Error codes and successes share one event channel, carrying a string for errors and
			// a list for data.
			if (msg.what != 9900) {
				EventCenter.getInstance().post(msg.obj.toString());
			} else {
				// 获取的数据成功！

				RequestMsg infomsg = (RequestMsg) msg.obj;

				String json = infomsg.getData().toString();

				List<MemberTime> list = JSON.parseArray(json, MemberTime.class);
				// An empty parsed array becomes the "没有次卡信息。" string instead of an empty list.
				if (list.size() > 0) {

					EventCenter.getInstance().post(list);
				} else
					EventCenter.getInstance().post("没有次卡信息。");

			}
		}
	};

}
