/*
 * Downloads user-right records from the server, stores them locally and reports progress and
 * results through EventCenter. execute starts a worker thread that builds a JSON query from the
 * logged-in user and the sync point stored under sBaseInfoTs, then posts it to GetPosBaseInfo with
 * mHandler as the reply target. Without an outHandler, mHandler posts the parsed list straight to
 * EventCenter. With one, it saves the rows, advances the sync point, posts progress and then
 * signals outHandler to continue.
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
import com.talvatra.sale.bean.UserRight;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.UserRightDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserRightTask {
	private Handler outHandler;
	private String error = "数据获取失败";
	List<UserRight> list = new ArrayList<>();
	/**
	 * The constructor replaces this default; the value is sent both as FDatatype and as the
	 * datatype argument of postdatatonet.
	 */
	private int iDatatype = 4;
	/**
	 * Never changed here, so every request asks for page 0 with a page size of 200.
	 */
	private int PageIndex = 0;
	/**
	 * Copied into arg2 of every message this task sends to outHandler.
	 */
	private int urlno;
	protected boolean isfreshshowdata = false;
	private int ftotalcount = 0;
	/**
	 * Key that CommonUtil uses both to store the sync point after a save and to read it back for
	 * the next request's FLastID and FLastTime.
	 */
	private String sBaseInfoTs="UserRight_FLastTime";
	/**
	 * When true, a missing network fails without showing a toast.
	 */
	private boolean isAutoFresh;  //是否自动刷新	

	public UserRightTask(int iDatatype,boolean isAutoFresh) {
		this.iDatatype = iDatatype;
		this.isAutoFresh=isAutoFresh;
	}
	public void setOutHandler(Handler outHandler, int urlno) {
		this.outHandler = outHandler;
		this.urlno = urlno;
	}
	private Handler mHandler = new Handler() {// 定义Handler,用来处理子线程，对msg处理
		public void handleMessage(final Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 9900:// [成功的处理]	
				isfreshshowdata = false;
				Msg infomsg = (Msg) msg.obj;
				String json = infomsg.getData().toString();
				// A reply needs a positive row count and data text longer than six characters; an
				// empty array "[]" has only two characters, so it goes to the no-data branch.
				if (infomsg.getFRowCount() > 0 && json.length() > 6) {
					List<UserRight> infolist = JSON.parseArray(json,UserRight.class);
					if (outHandler == null) {
						EventCenter.getInstance().post(infolist);
					} else {
						// With FRowCount 450 and FPageSize 200, progress is posted first as 0 of
						// 450 and, after the save, as 450 of 450.
						ftotalcount = infomsg.getFRowCount();
						Result result = new Result();
						result.setMsg("用户权限");
						result.setCode(SynTask.SQL_SYN_USER);
						result.setTotalsize(ftotalcount);
						result.setPagesize(infomsg.getFPageSize());
						result.setTransferredBytes(0);
						EventCenter.getInstance().post(result);
						DaoSession mDaoSession = BaseApplication.getInstance().getDaoSession();
						UserRightDao dao = mDaoSession.getUserRightDao();
						// Rows are written before the sync point is advanced, so if the save
						// throws, the next request still starts from the old point.
						dao.insertOrReplaceInTx(infolist);  //本地保存 
						CommonUtil.setBaseInfoLastTime(sBaseInfoTs,infomsg.getFLastTime());
						result.setTransferredBytes(ftotalcount);
						EventCenter.getInstance().post(result);
						Message msg2 = outHandler.obtainMessage();//下一步处理
						msg2.arg2 = urlno;
						msg2.what = 9900;
						// obj holds the original Message rather than the Msg payload, so
						// outHandler has to read msg.obj from it itself.
						msg2.obj = Message.obtain(msg);
						outHandler.sendMessage(msg2);
					}
				} else {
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
			// 9901 posts the server text unchanged and 9902 adds a prefix; neither case notifies
			// outHandler.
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
			if (!isAutoFresh) {Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！13",Toast.LENGTH_SHORT).show();}
			isfreshshowdata = false;
			return false;
		}
		new Thread(new Runnable() {
			public void run() {
			    SysAutoNo mTsRow=CommonUtil.getBaseInfoLastTime(sBaseInfoTs);
			    HashMap<String, Object> paramMap=new HashMap<String, Object>();	
			    // getUser_2 and the stored sync row are dereferenced on the worker thread, so both
			    // must exist before execute is called.
			    paramMap.put("FUserID",BaseApplication.getInstance().getUser_2().getFItemID());
			    paramMap.put("FLastID",mTsRow.getFLastID());
			    paramMap.put("FCorpID",BaseApplication.getInstance().getUser_2().getFCorpID());
			    paramMap.put("FStockID",BaseApplication.getInstance().getUser_2().getFStockID());
			    paramMap.put("FLastTime", mTsRow.getFDateID());	
			    paramMap.put("FDatatype", iDatatype);
			    paramMap.put("FPageIndex", iPageIndex);
			    paramMap.put("FPageSize", 200);
			    String fastjsonData = JSON.toJSONString(paramMap);
			    // A false return only clears isfreshshowdata; execute has already returned true to
			    // its caller.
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
