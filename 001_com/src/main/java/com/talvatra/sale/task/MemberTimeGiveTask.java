/*
 * Fetches MemberTimeGive records from "GetPosBaseInfo" in a single request and mirrors them into
 * the local MemberTimeGive table. The request runs on a new thread using the sync point stored
 * under "MemberTimeGive_FLastTime", and the reply reaches mHandler. The handler stores the rows,
 * posts a Result before and after the insert, saves the new last-time and forwards the reply to
 * outHandler with urlno in arg2. With no outHandler the parsed list is posted to EventCenter
 * instead, and nothing is stored.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.MemberTimeGive;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.bean.UserRight;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberTimeGiveDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberTimeGiveTask {

	private Handler outHandler;
	private int urlno;
	private boolean isAutoFresh;

	private String error = "数据获取失败";
	List<UserRight> list = new ArrayList<UserRight>();

	/**
	 * The constructor always replaces this default; the value is sent as FDatatype and as the
	 * AccessNet request code.
	 */
	private int iDatatype = 20;
	/**
	 * Never changed, so execute always requests page 0 with FPageSize 200.
	 */
	private int PageIndex = 0;
	protected boolean isfreshshowdata = false;// 是否正在刷新
	private int ftotalcount = 0;// 数据有多少总数量
	private String sBaseInfoTs = "MemberTimeGive_FLastTime";

	public MemberTimeGiveTask(int iDatatype, boolean isAutoFresh) {
		this.iDatatype = iDatatype;
		this.isAutoFresh = isAutoFresh;
	}

	public void setOutHandler(Handler outHandler, int urlno) {
		this.outHandler = outHandler;
		this.urlno = urlno;
	}

	private boolean freshNetData(final int iPageIndex) {

		if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
			// Auto refreshes skip the toast and report the missing network only through the false
			// return.
			if (!isAutoFresh)
				Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！13", Toast.LENGTH_SHORT).show();
			isfreshshowdata = false;

			return false;
		}

		new Thread(new Runnable() {

			@Override
			public void run() {

				// The stored FLastID and FDateID make the request incremental; both are read on
				// the worker thread.
				SysAutoNo mTsRow = CommonUtil.getBaseInfoLastTime(sBaseInfoTs);

				HashMap<String, Object> paramMap = new HashMap<>();
				paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
				paramMap.put("FLastID", mTsRow.getFLastID());
				paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
				paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
				paramMap.put("FLastTime", mTsRow.getFDateID());
				paramMap.put("FDatatype", iDatatype);
				paramMap.put("FPageIndex", iPageIndex);
				paramMap.put("FPageSize", 200);
				String fastjsonData = JSON.toJSONString(paramMap);

				boolean re = AccessNet.postdatatonet(DzContext.getApplicationContext(), mHandler, null,
						"GetPosBaseInfo", iDatatype, fastjsonData);
				if (!re)
					isfreshshowdata = false;
			}
		}).start();
		return true;

	}

	public Boolean execute() {
		return freshNetData(PageIndex);

	}

	/**
	 * Posts the list field on success and the error text otherwise; that field is separate from
	 * the records parsed in mHandler.
	 */
	protected void onPostExecute(Boolean success) {
		if (success) {
			EventCenter.getInstance().post(list);
		} else {
			EventCenter.getInstance().post(error);
		}
	}

	/**
	 * 读记录回调
	 */
	private Handler mHandler = new Handler() {

		// mHandler binds to the Looper of the thread that builds the task, so construction needs a
		// Looper thread.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 9900: {
				// 获取的数据成功！
				isfreshshowdata = false;
				Msg infomsg = (Msg) msg.obj;
				String json = infomsg.getData().toString();

				// A non-positive row count, or data of six characters or fewer, ends handling
				// without parsing; the reply still goes to outHandler so the caller learns the
				// request finished.
				if (infomsg.getFRowCount() <= 0 || json.length() <= 6) {
					if (outHandler != null) {
						Message message = outHandler.obtainMessage();
						message.arg2 = urlno;
						message.what = msg.what;
						message.obj = Message.obtain(msg);
						outHandler.sendMessage(message);
					} else {
						EventCenter.getInstance().post("未有符合条件的记录");
					}
					break;
				}

				List<MemberTimeGive> list = JSON.parseArray(json, MemberTimeGive.class);

				// Without an outHandler the insert and the last-time update are both skipped, so
				// the stored sync point does not advance.
				if (outHandler == null) {
					EventCenter.getInstance().post(list);
					break;
				}

				ftotalcount = infomsg.getFRowCount();

				// 发送一个事件
				Result result = new Result();
				result.setMsg("会员次卡赠送");
				result.setCode(SynTask.SQL_SYN_USER);
				result.setTotalsize(ftotalcount);// 记录总数
				result.setPagesize(infomsg.getFPageSize());// 每页多少个
				// The first Result reports 0 transferred and the second reports the full row
				// count, giving start and end progress with nothing in between.
				result.setTransferredBytes(0);
				EventCenter.getInstance().post(result);

				DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
				MemberTimeGiveDao memberTimeGiveDao = daoSession.getMemberTimeGiveDao();
				memberTimeGiveDao.insertOrReplaceInTx(list);// 批量插入或者替换数据记录

				// The last-time is saved after the transactional insert, so a failed insert leaves
				// the previous sync point in place.
				CommonUtil.setBaseInfoLastTime(sBaseInfoTs, infomsg.getFLastTime());// 本页写完了再能递进

				result.setTransferredBytes(ftotalcount);
				EventCenter.getInstance().post(result);

				Message message = outHandler.obtainMessage();
				message.arg2 = urlno;
				message.what = msg.what;
				message.obj = Message.obtain(msg);
				outHandler.sendMessage(message);

				break;
			}

			// Text from codes 9901 and 9902 goes to EventCenter, and 9902 gets the "操作出错：" prefix.
			case 9901: {
				isfreshshowdata = false;
				String json = msg.obj.toString();
				EventCenter.getInstance().post(json);
				break;
			}

			case 9902: {
				isfreshshowdata = false;
				EventCenter.getInstance().post("操作出错：" + msg.obj.toString());
				break;
			}

			default:
				break;
			}
		}
	};

}
