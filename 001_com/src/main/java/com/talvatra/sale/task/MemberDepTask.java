/*
 * Sends a member deposit request to the server on a worker thread and handles the reply on the
 * thread that built the task. execute checks connectivity, starts a thread that passes mdatajson
 * to AccessNet.getbilldata under "SetMemberDeposit", and returns at once. mHandler receives the
 * reply. For code 9900 it reads the first returned MemberDepRet, copies the new balances into the
 * local Member row through saveMemberRet, and forwards the reply to outHandler. setOutHandler must
 * be called before execute, because the reply reads outHandler when it arrives.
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
import com.talvatra.sale.bean.MemberDepRet;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;

import java.util.List;

/**
 * 会员充值任务类
 * **/
public class MemberDepTask {
	/**
	 * JSON body sent unchanged as the request payload.
	 */
	private String mdatajson;
	private Handler outHandler;
	public void setOutHandler(Handler outHandler) {
		this.outHandler = outHandler;
	}
	public MemberDepTask(String datajson) { 
		this.mdatajson=datajson; 
	}
	/**
	 * Returns true as soon as the request thread starts, so true only means the call was sent; the
	 * result arrives later through mHandler. With no network it shows a toast and returns false
	 * without starting a thread.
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
							"SetMemberDeposit",0,mdatajson); 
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
		// The Handler is built without a Looper argument in a field initializer, so it binds to
		// the Looper of the thread that constructs the task, and replies run there.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// With no outHandler the reply is dropped. Only the first element counts, and an
			// fmemberid above 0 means accepted: [{fmemberid:12,...}] updates member 12 and
			// forwards, while fmemberid 0 or an empty array posts the failure text.
			case 9900:  
				if (outHandler != null) { 
					RequestMsg infomsg=(RequestMsg) msg.obj;
					String json = infomsg.getData().toString();
					Log.i("会员充值9989:", json);
					List<MemberDepRet> list = JSON.parseArray(json,MemberDepRet.class);
					if(list.size()>0){
						MemberDepRet m = list.get(0);
						if(m.getFmemberid()>0){
							saveMemberRet(m); 
							// Forwarded as what 9988 with arg2 88; obj stays the original
							// RequestMsg, so the receiver can read the server data.
							Message message = outHandler.obtainMessage();
							message.arg2=88; 
							message.what=9988;
							message.obj=msg.obj;
							outHandler.sendMessage(message);
						}else{
							EventCenter.getInstance().post("会员充值失败。");
						}
					}else{
						EventCenter.getInstance().post("会员充值失败。");
					}
				}
				break; 
			case 9901:
			case 9902:
				// Error codes are passed on with obj turned into its string form.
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
	/**
	 * 更新会员金额
	 * **/
	public boolean saveMemberRet(MemberDepRet md){
		// Finds the local Member whose FItemID equals the returned member id and overwrites its
		// amount, quantity and points with the server values; returns false without writing when
		// there is no such row.
		DaoSession daoSession=BaseApplication.getInstance().getDaoSession();
		MemberDao memberDao=daoSession.getMemberDao();
		Member m = memberDao.queryBuilder().where(MemberDao.Properties.FItemID.in(md.getFmemberid())).build().unique();
		if(m!=null){
			m.setFAmount(md.getFamount());
			m.setFQty(md.getFqty());
			m.setFPoint(md.getFpoint());
			memberDao.update(m);
		}else{
			return false;
		} 
		return true;
	}
}
