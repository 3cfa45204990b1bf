/*
 * Downloads member deposit-gift rules from the server and stores them locally, using a saved sync
 * point so that each request continues from the last one. execute checks connectivity and starts a
 * worker thread that reads the sync row under sBaseInfoTs, builds the request map and posts it to
 * "GetPosBaseInfo"; mHandler handles the reply on the constructing thread. When outHandler is set,
 * the rows are written, the new FLastTime is saved, progress Results go to EventCenter, and the
 * reply is forwarded tagged with urlno. Without outHandler the parsed list is only posted to
 * EventCenter.
 */
package com.talvatra.sale.task;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.MemberDepositGive;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberDepositGiveDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取会员充值规则的一些方法
 * @navassoc - - - MemberDepositGive
 * @navassoc - - - EventCenter
 * **/
public class MemberDepositGiveTask {
	private Handler outHandler;
	/**
	 * urlno is echoed in arg2 of every forwarded message so the receiver can tell which task
	 * replied.
	 */
	public void setOutHandler(Handler outHandler,int urlno) {
		this.outHandler = outHandler;
		this.urlno=urlno;
	}
	private int urlno;
	private String error = "数据获取失败"; 
	List<MemberDepositGive> list = new ArrayList<MemberDepositGive>(); 
	/**
	 * Replaced by the constructor argument; sent both as FDatatype and as the int argument of
	 * postdatatonet.
	 */
	private int iDatatype = 14;
	private int PageIndex = 0;
	protected boolean isfreshshowdata=false;
	private int ftotalcount=0;
	
	/**
	 * Key under which CommonUtil keeps this data set's last sync row; it is read before each
	 * request and updated after rows are stored.
	 */
	private String sBaseInfoTs="MemberDepositGive_FLastTime"; 
	/**
	 * True for automatic refreshes, which suppresses the offline toast.
	 */
	private boolean isAutoFresh;
	public MemberDepositGiveTask(int datatype,boolean isAuto) {
		this.iDatatype = datatype;
		this.isAutoFresh=isAuto;
	}
	private boolean freshNetData(final int iPageIndex) {
		boolean wifi = false;
		if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
			if(!isAutoFresh){ 
				Toast.makeText(DzContext.getApplicationContext(),
						"网络不通，无法访问云服务器！13",
						Toast.LENGTH_SHORT).show();
			} 
			isfreshshowdata=false;
			return false;
		} else {
			new Thread(new Runnable() {
				@Override 
				public void run() {
					SysAutoNo mTsRow= CommonUtil.getBaseInfoLastTime(sBaseInfoTs);	
					HashMap<String, Object> paramMap= new HashMap<String, Object>();
					paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
					// FLastID and FDateID from the saved row go out as FLastID and FLastTime. The
					// page size is fixed at 200, and execute always asks for page 0.
					paramMap.put("FLastID", mTsRow.getFLastID());
					paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());	
					paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
					paramMap.put("FLastTime", mTsRow.getFDateID());
					paramMap.put("FDatatype", iDatatype);
					paramMap.put("FPageIndex", iPageIndex);
					paramMap.put("FPageSize", 200);
					String fastjsonData=JSON.toJSONString(paramMap);
					
					boolean re=AccessNet.postdatatonet(DzContext.getApplicationContext(), mHandler, null,
							"GetPosBaseInfo",iDatatype,fastjsonData); 
					if (!re) {
						isfreshshowdata =false;
					}  
				} 
			}).start();
			wifi = true;
		}
		return wifi;
	}
	
	public Boolean execute() {
		return freshNetData(PageIndex);
	}

	protected void onPostExecute(Boolean success) {
		if (success) {
			// 把更新结果传给UI主线程
			EventCenter.getInstance().post(list);
		} else {
			EventCenter.getInstance().post(error);
		}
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
				isfreshshowdata =false;
				Msg infomsg=(Msg) msg.obj;
				String json = infomsg.getData().toString();
				// Data counts only when FRowCount is above 0 and the JSON text is longer than 6
				// characters, so a short payload such as "[]" (2 characters) takes the no-records
				// branch.
				if (infomsg.getFRowCount()>0&&json.length() > 6) {
					List<MemberDepositGive> list = JSON.parseArray(json,
							MemberDepositGive.class);
					if(outHandler==null){ 
						EventCenter.getInstance().post(list);
					}else	{
						ftotalcount=infomsg.getFRowCount();
						// The same Result is posted twice: with 0 transferred before the insert
						// and with the row count after it, so FRowCount 150 gives 0 and then 150.
						Result result=new Result();
						result.setMsg("会员充值规则");
						result.setCode(SynTask.SQL_SYN_USER);
						result.setTotalsize(ftotalcount);
						result.setPagesize(infomsg.getFPageSize());
						result.setTransferredBytes(0);
						EventCenter.getInstance().post(result);
						DaoSession daoSession=BaseApplication.getInstance().getDaoSession();
						MemberDepositGiveDao memberDepositGiveDao = daoSession.getMemberDepositGiveDao();
						memberDepositGiveDao.insertOrReplaceInTx(list);
						// The timestamp is saved only after the insert, so if the insert throws,
						// the old sync point stays.
						CommonUtil.setBaseInfoLastTime(sBaseInfoTs,infomsg.getFLastTime());	
						result.setTransferredBytes(ftotalcount);
						EventCenter.getInstance().post(result);
						if(outHandler!=null){
							Message message = outHandler.obtainMessage();
							message.arg2=urlno; 
							message.what=9900;
							// obj is a copy of the incoming Message, not its payload, so the receiver
							// reads the server reply from its obj.
							message.obj=Message.obtain(msg);
							outHandler.sendMessage(message);
						}
					}
				}else{
					// With no records outHandler still gets a 9900 message; without outHandler a
					// no-records text is posted instead.
					if(outHandler!=null){
						Message message = outHandler.obtainMessage();
						message.arg2=urlno; 
						message.what=9900;
						message.obj=Message.obtain(msg);
						outHandler.sendMessage(message); 
					}else{ 
						EventCenter.getInstance().post("未有符合条件的记录");
					}
				}
				break;  
			case 9901:    
				isfreshshowdata =false;
				 String postStr=msg.obj.toString();  
				 EventCenter.getInstance().post(postStr); 
				break; 
			// 9901 text is posted as is, while 9902 text gets an error label prefix.
			case 9902:   
				isfreshshowdata =false;
				String strobj=msg.obj.toString(); 
				EventCenter.getInstance().post("操作出错："+strobj);
			break;  
			 
			}
		}  
	}; 
	 
	
	

}
