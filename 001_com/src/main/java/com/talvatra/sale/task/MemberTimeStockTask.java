/*
 * Sends the JSON query given at construction to "GetPosDataList" on a new thread and turns the
 * reply into EventCenter events. A non-empty MemberTimeStock list is posted as the list itself,
 * and an empty result or a non-9900 code is posted as text. The stored outHandler is not used when
 * handling replies.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.MemberTimeStock;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.utils.AppUtil;

import java.util.List;

public class MemberTimeStockTask {

	private Handler outHandler;

	private String mdatajson;

	public void setOutHandler(Handler outHandler) {
		this.outHandler = outHandler;

	}

	public MemberTimeStockTask(String mdatajson) {
		this.mdatajson = mdatajson;
	}

	/**
	 * The false return and toast cover only the offline case; request failures arrive later in
	 * mHandler as non-9900 codes.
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

		// The Handler is created with the constructing thread's Looper, so the task must be built
		// on a Looper thread such as the main thread.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Every non-9900 code is turned into a string event, so subscribers must tell text
			// apart from the MemberTimeStock list.
			if (msg.what != 9900) {
				EventCenter.getInstance().post(msg.obj.toString());
			} else {
				// 获取的数据成功！

				RequestMsg infomsg = (RequestMsg) msg.obj;

				String json = infomsg.getData().toString();

				List<MemberTimeStock> list = JSON.parseArray(json, MemberTimeStock.class);
				// Zero parsed rows are reported as the "没有次卡信息。" text rather than an empty list.
				if (list.size() > 0) {

					EventCenter.getInstance().post(list);
				} else
					EventCenter.getInstance().post("没有次卡信息。");

			}
		}
	};

}
