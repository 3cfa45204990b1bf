/*
 * Sends a caller-supplied JSON query to the "GetMemberInfo" service on a background thread and
 * handles the reply in mHandler. On code 9900 the returned members are written to the local Member
 * table and the original reply is forwarded to outHandler with arg2 set to 88. Codes 9901 and 9902
 * are forwarded to outHandler as text, and any other code is posted to EventCenter. Call
 * setOutHandler before execute, because the reply handling reads outHandler.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;

import java.util.List;

public class MemberSelTask {

	private Handler outHandler;
	private MemberDao memberDao;

	private String mdatajson;

	public void setOutHandler(Handler outHandler) {
		this.outHandler = outHandler;

	}

	public MemberSelTask(String mdatajson) {
		this.mdatajson = mdatajson;
		// The DAO comes from the application's shared session when the task is built, so
		// BaseApplication must already be set up.
		memberDao = BaseApplication.getInstance().getDaoSession().getMemberDao();
	}

	/**
	 * Returns false and shows a toast when no network is reported; otherwise it returns true as
	 * soon as the request thread starts, before any reply exists.
	 */
	private boolean freshNetData() {

		if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {

			Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！3", Toast.LENGTH_SHORT).show();

			return false;
		}

		new Thread(new Runnable() {

			@Override
			public void run() {
				AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null, "GetMemberInfo", 0,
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

		// The no-argument Handler binds to the Looper of the thread that builds this task, so the
		// task must be built on a thread with a Looper, normally the main thread.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 9900: {
				// 获取的数据成功！
				if (outHandler != null) {
					// With no outHandler a 9900 reply is dropped, including the local insert.
					RequestMsg infomsg = (RequestMsg) msg.obj;

					String json = infomsg.getData().toString();
					Log.i("会员读卡B:", json);

					List<Member> list = JSON.parseArray(json, Member.class);
					if (list.size() > 0) {

						memberDao.insertOrReplaceInTx(list);

						Log.i("会员读卡c:", list.size() + "");

						Message message = outHandler.obtainMessage();
						message.arg2 = 88;
						message.what = 9900;
						// The forwarded message carries the original RequestMsg, not the parsed
						// list.
						message.obj = msg.obj;
						outHandler.sendMessage(message);
					} else {

						EventCenter.getInstance().post("会员读卡失败。");
					}

				}
				break;

			}
			case 9901:
			case 9902: {
				Message message = outHandler.obtainMessage();
				message.what = msg.what;
				message.obj = msg.obj.toString();
				outHandler.sendMessage(message);
				break;
			}

			default: {
				EventCenter.getInstance().post(msg.obj.toString());
			}
			}
		}
	};

}
