/*
 * Sends a member refund request under "SetMemberRefund" on a worker thread and relays the server's
 * answer without touching the local database. For code 9900, if the first returned MemberDepRet
 * has an fmemberid above 0, the reply is forwarded to outHandler as 9900 with arg2 88; otherwise a
 * refund-failure text is posted. setOutHandler must be called before execute, since the reply
 * needs outHandler.
 */
package com.talvatra.sale.task;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.MemberDepRet;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.utils.AppUtil;

import java.util.List;

/**
 * 会员退款任务类
 * **/
public class MemberRefundTask {
	private String mdatajson;
	private Handler outHandler;
	public void setOutHandler(Handler outHandler) {
		this.outHandler = outHandler;
	}
	public MemberRefundTask(String datajson) { 
		this.mdatajson=datajson; 
	}
	/**
	 * Returns true as soon as the thread starts; with no network it shows a toast and returns
	 * false.
	 */
	private boolean freshNetData() {
		boolean successful = false;
		if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
			Toast.makeText(DzContext.getApplicationContext(),
					"网络不通，无法访问云服务器！6",
					Toast.LENGTH_SHORT).show();
			return false;
		} else {
			
			new Thread(new Runnable() { 
				@Override 
				public void run() {
					AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null,
							"SetMemberRefund",0,mdatajson); 
				} 
			}).start();
			successful = true;
		}
		return successful;
	}
	public Boolean execute() {
		return  freshNetData();  
	}
	/**
	 * 补充 Handler代码将 result 发给 EventCenter。 
	 * */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 9900:  
				// Without outHandler the 9900 reply is dropped.
				if (outHandler != null) { 
					RequestMsg infomsg=(RequestMsg) msg.obj;
					String json = infomsg.getData().toString();
					Log.i("会员退款9989:", json);
					List<MemberDepRet> list = JSON.parseArray(json,MemberDepRet.class);
					if(list.size()>0){
						MemberDepRet m = list.get(0);
						// [{fmemberid:7,...}] is forwarded with obj still the original RequestMsg,
						// while fmemberid 0 or an empty array posts the failure text.
						if(m.getFmemberid()>0){
							Message message = outHandler.obtainMessage();
							message.arg2=88; 
							message.what=9900;
							message.obj=msg.obj;
							outHandler.sendMessage(message);
						}else{
							EventCenter.getInstance().post("会员退款失败。");
						}
					}else{
						EventCenter.getInstance().post("会员退款失败。");
					}
				}
				break; 
			case 9901:
			case 9902:
				// 9901 and 9902 are passed on with obj as its string form; any other code posts
				// its text to EventCenter.
				Message message = outHandler.obtainMessage();
				message.what=msg.what;
				message.obj=msg.obj.toString();
				outHandler.sendMessage(message);
			break;
			default: 
				EventCenter.getInstance().post(msg.obj.toString());
			break; 
			} 
		}  
	};
	 
}
