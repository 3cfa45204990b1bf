/*
 * Downloads member points rules incrementally and stores them. execute starts a worker thread that
 * posts the saved sync point and paging values to "GetPosBaseInfo", and mHandler processes the
 * reply on the constructing thread. Received rows are stored and the sync time advanced whether or
 * not outHandler is set. outHandler only receives the forwarded reply tagged with urlno, while
 * progress Results always go to EventCenter.
 */
package com.talvatra.sale.task;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Employee;
import com.talvatra.sale.bean.MemberIntRule;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberIntRuleDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取会员积分规则的一些方法
 * @navassoc - - - MemberIntRule
 * @navassoc - - - EventCenter
 * **/
public class MemberIntRuleTask {
	private Handler outHandler; 
	public void setOutHandler(Handler outHandler,int urlno) {
		this.outHandler = outHandler;
		this.urlno=urlno;
	}
	
	private int urlno;
	/**
	 * Replaced by the constructor argument; sent both as FDatatype and as the int argument of
	 * postdatatonet.
	 */
	private int iDatatype = 11;
	List<Employee> list = new ArrayList<Employee>();
	private String error = "";
	private int iPageIndex = 0;
	protected boolean isfreshshowdata=false;
	private int ftotalcount=0;
	
	/**
	 * Key under which CommonUtil keeps the last sync row for this data set.
	 */
	private String sBaseInfoTs="MemberIntRule_FLastTime"; 
	private boolean isAutoFresh;
	public MemberIntRuleTask(int datatype,boolean isAuto) {
		this.iDatatype = datatype;
		this.isAutoFresh=isAuto;
	}

	private boolean freshNetData(final int iPageIndex) {
		boolean wifi = false;
		if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
			// Automatic refreshes skip the offline toast; either way the method returns false
			// without starting a thread.
			if(!isAutoFresh){
				Toast.makeText(DzContext.getApplicationContext(),"网络不通，无法访问云服务器！8",
						Toast.LENGTH_SHORT).show();
			}
			isfreshshowdata=false;
			return false;
		} else {
		new Thread(new Runnable() { 
				@Override 
				public void run() { 
					// FLastID and FDateID from the saved row become FLastID and FLastTime in the
					// request. The page size is fixed at 200, and execute asks for page 0.
					SysAutoNo mTsRow= CommonUtil.getBaseInfoLastTime(sBaseInfoTs);	
					HashMap<String, Object> paramMap= new HashMap<String, Object>();
					paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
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
			// True only means the thread started; the outcome arrives in mHandler.
			wifi = true;
		}
		return wifi;
	}
	
	public Boolean execute() {
		return freshNetData(iPageIndex);
	}

	/**
	 * True posts a Result with code SQL_SYN_BASEDATA and success set; false posts the error text.
	 */
	protected void onPostExecute(Boolean success) {
		if (success) {
			// 把更新结果传给UI主线程
			Result result = new Result();
			result.setCode(SynTask.SQL_SYN_BASEDATA);
			result.setSuccess(success);
			EventCenter.getInstance().post(result);
		} else {
			EventCenter.getInstance().post(error);
		}  
	}

	/**
	 * 补充
	 * 将 result 发给 EventCenter，  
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
				Log.d("会员积分,getFLastTime:", ""+infomsg.getFLastTime());
				String json = infomsg.getData().toString();
				// Any non-empty JSON with FRowCount above 0 is accepted, so "[]" with a positive
				// row count stores nothing but still moves the saved sync time forward.
				if (infomsg.getFRowCount()>0&&json.length() > 0) {
					List<MemberIntRule> list = JSON.parseArray(json,
							MemberIntRule.class); 
						ftotalcount=infomsg.getFRowCount();
						// The same Result is posted twice: with 0 transferred before the insert
						// and with FRowCount after it, so 80 rows gives 0 and then 80.
						Result result=new Result();
						result.setMsg("会员积分规则");
						result.setCode(SynTask.SQL_SYN_BASEDATA);
						result.setTotalsize(ftotalcount);
						result.setPagesize(infomsg.getFPageSize());
						result.setTransferredBytes(0);
						EventCenter.getInstance().post(result);
						DaoSession daoSession=BaseApplication.getInstance().getDaoSession();
						MemberIntRuleDao memberIntRuleDao = daoSession.getMemberIntRuleDao();
						memberIntRuleDao.insertOrReplaceInTx(list);
						// Saved after the insert, so an insert that throws leaves the previous
						// sync point in place.
						CommonUtil.setBaseInfoLastTime(sBaseInfoTs, infomsg.getFLastTime());	
						result.setTransferredBytes(ftotalcount);
						EventCenter.getInstance().post(result);
						if(outHandler!=null){
							Message message = outHandler.obtainMessage();
							message.arg2=urlno; 
							message.what=9900;
							// obj is a copy of the incoming Message, so the receiver reads the server
							// reply from its obj; arg2 carries urlno.
							message.obj=Message.obtain(msg);
							outHandler.sendMessage(message);
						}
					    
				}else{
					// With no rows outHandler still receives 9900; without outHandler a no-records
					// text is posted instead.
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
			// 9902 text gets an error label prefix before posting, while 9901 text is posted as
			// is.
			case 9902:   
				isfreshshowdata =false;
				String strobj=msg.obj.toString(); 
				EventCenter.getInstance().post("操作出错："+strobj);
			break;
			 
			}
		}  
	}; 
	 
	 
	
	

}
