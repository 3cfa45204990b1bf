/*
 * Downloads user records from the server, saves them locally and reports progress and results
 * through EventCenter. execute checks connectivity, then a worker thread builds the query from the
 * logged-in user and the sync point stored under sBaseInfoTs and posts it to GetPosBaseInfo.
 * Replies come back to mHandler on the constructing thread. With no outHandler, the parsed list is
 * posted as is. Otherwise the rows are saved, the sync point is advanced and outHandler receives a
 * 9900 message to go on.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.bean.User;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.UserDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 下载用户资料任务
 **/

public class UserTask {
	private Handler outHandler;
	private String error = "数据获取失败";
	List<User> list = new ArrayList<>();
	/**
	 * Overwritten by the constructor; it doubles as FDatatype in the query and as the datatype
	 * argument passed to postdatatonet.
	 */
	private int iDatatype = 3;
	/**
	 * Stays 0, so execute always fetches the first page of at most 200 rows.
	 */
	private int PageIndex = 0;
	/**
	 * Returned to outHandler in arg2 whether or not rows were found.
	 */
	private int urlno;
	protected boolean isfreshshowdata = false;
	private int ftotalcount = 0;
	/**
	 * Key that stores this task's own sync point, separate from the one UserRightTask keeps.
	 */
	private String sBaseInfoTs="User_FLastTime";
	private boolean isAutoFresh;  //是否自动刷新	

	public UserTask(int iDatatype,boolean isAutoFresh) {
		this.iDatatype = iDatatype;
		this.isAutoFresh=isAutoFresh;
	}
   
	public void setOutHandler(Handler outHandler, int urlno) {
		this.outHandler = outHandler;
		this.urlno = urlno;
	}

	/**
	 * Handler() binds to the Looper of the thread that constructs the task, so the task must be
	 * built on a thread that has one.
	 */
	private Handler mHandler = new Handler() {// 定义Handler,用来处理子线程，对msg处理
		public void handleMessage(final Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 9900:// [成功的处理]
				isfreshshowdata = false;
				Msg infomsg = (Msg) msg.obj;
				String json = infomsg.getData().toString();
				// Both checks must pass; a row count of 0 or data text such as "[]" (length 2) is
				// treated as no matching records.
				if (infomsg.getFRowCount() > 0 && json.length() > 6) {
					List<User> infolist = JSON.parseArray(json,User.class);
					if (outHandler == null) {
						EventCenter.getInstance().post(infolist);
					} else {
						// With FRowCount 120 and FPageSize 200, observers see 0 of 120 before the
						// save and 120 of 120 after it.
						ftotalcount = infomsg.getFRowCount();
						Result result = new Result();
						result.setMsg("用户资料");
						result.setCode(SynTask.SQL_SYN_USER);
						result.setTotalsize(ftotalcount);
						result.setPagesize(infomsg.getFPageSize());
						result.setTransferredBytes(0);
						EventCenter.getInstance().post(result);
						DaoSession mDaoSession = BaseApplication.getInstance().getDaoSession();
						UserDao dao = mDaoSession.getUserDao();
						dao.insertOrReplaceInTx(infolist);  //本地保存 
						// Advanced only after insertOrReplaceInTx returns, so a failed save leaves
						// the next request starting from the previous point.
						CommonUtil.setBaseInfoLastTime(sBaseInfoTs,infomsg.getFLastTime());
						result.setTransferredBytes(ftotalcount);
						EventCenter.getInstance().post(result);
						Message msg2 = outHandler.obtainMessage();//下一步处理
						msg2.arg2 = urlno;
						msg2.what = 9900;
						// Forwards a copy of the whole incoming Message; the receiver reaches the Msg
						// payload through its obj.
						msg2.obj = Message.obtain(msg);
						outHandler.sendMessage(msg2);
					}
				} else {
					// outHandler still gets a 9900 message when nothing matched, so a chain of
					// steps continues even on an empty result.
					if (outHandler != null) {// 当无符合查询数据时 传一个msg
						Message msg2 = outHandler.obtainMessage();
						msg2.arg2 = urlno;
						msg2.what = 9900;
						msg2.obj = Message.obtain(msg);
						outHandler.sendMessage(msg2);
					} else {
						EventCenter.getInstance().post("未有符合条件的记录");
					}
				}
				break;
			// Errors go only to EventCenter; outHandler is never told, so a waiting chain does not
			// advance.
			case 9901:
				isfreshshowdata = false;	
				EventCenter.getInstance().post(msg.obj.toString());
				break;
			case 9902:// 错误
				isfreshshowdata = false;
				EventCenter.getInstance().post("操作出错：" + msg.obj.toString());
				break;
			}

		}
	};	
	
	private boolean freshNetData(final int iPageIndex) {
		if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
			if (!isAutoFresh) {Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！13",
					Toast.LENGTH_SHORT).show();}
			isfreshshowdata = false;
			return false;
		}
		new Thread(new Runnable() {
			public void run() {
				String fastjsonData;
			    SysAutoNo mTsRow=CommonUtil.getBaseInfoLastTime(sBaseInfoTs);
			    HashMap<String, Object> paramMap=new HashMap<String, Object>();	
			    // Runs on the worker thread; getUser_2 and the stored sync row must be non-null,
			    // or the thread throws before any request is sent.
			    paramMap.put("FUserID",BaseApplication.getInstance().getUser_2().getFItemID());
			    paramMap.put("FLastID",mTsRow.getFLastID());
			    paramMap.put("FCorpID",BaseApplication.getInstance().getUser_2().getFCorpID());
			    paramMap.put("FStockID",BaseApplication.getInstance().getUser_2().getFStockID());
			    paramMap.put("FLastTime", mTsRow.getFDateID());
			    paramMap.put("FDatatype", iDatatype);
			    paramMap.put("FPageIndex", iPageIndex);
			    paramMap.put("FPageSize", 200);
			    fastjsonData = JSON.toJSONString(paramMap);
			    // If this returns false, only the flag is cleared; no message is sent to
			    // outHandler.
			    boolean re = AccessNet.postdatatonet(DzContext.getApplicationContext(),mHandler, null, "GetPosBaseInfo", iDatatype, fastjsonData);
				if (!re) {
					isfreshshowdata = false;
				}
			}
		}).start();
		return true;
	}

	public Boolean execute() {
		return freshNetData(PageIndex);
	}

	protected void onPostExecute(Boolean success) {
		if (success) {
			EventCenter.getInstance().post(list);
		} else {
			EventCenter.getInstance().post(error);
		}
	}

}
