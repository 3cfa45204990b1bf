/*
 * Sends a member record to the server under "SetMemberInfo" on a worker thread and stores the
 * members the server returns. execute checks connectivity and returns as soon as the thread
 * starts; mHandler handles the reply on the thread that constructed the task. For code 9900 the
 * returned Member list is saved locally and the reply is forwarded to outHandler as 9900 with arg2
 * 88. Other codes go to outHandler or EventCenter.
 */
package com.talvatra.sale.task;

import android.annotation.SuppressLint;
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

/**
 * 会员开卡任务类
 * **/
public class MemberInfoTask {
	private String mdatajson;
	private Handler outHandler;
	private MemberDao memberDao;
	public void setOutHandler(Handler outHandler) {
		this.outHandler = outHandler;
	}
	public MemberInfoTask(String datajson) { 
		this.mdatajson=datajson; 
		// The DAO is fetched here, so the application's DAO session must exist before the task is
		// built.
		this.memberDao=BaseApplication.getInstance().getDaoSession().getMemberDao();
	}
	private boolean freshNetData() {
		boolean successful = false;
		if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
			Toast.makeText(DzContext.getApplicationContext(),
					"网络不通，无法访问云服务器！3",
					Toast.LENGTH_SHORT).show();
			return false;
		} else {
			
			new Thread(new Runnable() { 
				@Override 
				public void run() {
					AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null,
							"SetMemberInfo",0,mdatajson); 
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
				// Without outHandler nothing happens for this code, not even the local save.
				if (outHandler != null) { 
					RequestMsg infomsg=(RequestMsg) msg.obj;
					String json = infomsg.getData().toString();
					Log.i("会员充值9989:", json);
					List<Member> list = JSON.parseArray(json,Member.class);
					if(list.size()>0){
						// All returned members are written in one transaction, replacing rows with
						// the same key; an empty array posts the save-failure text instead.
						memberDao.insertOrReplaceInTx(list);
						Message message = outHandler.obtainMessage();
						message.arg2=88; 
						message.what=9900;
						message.obj=msg.obj;
						outHandler.sendMessage(message);
					}else{
						EventCenter.getInstance().post("会员保存失败。");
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
