/*
 * Downloads member records page by page from "GetPosBaseInfo" and mirrors them into the local
 * Member table. Each request runs on a new thread and passes mHandler as the reply target. The
 * handler stores a page, posts a Result progress event through EventCenter, then either requests
 * the next page or finishes. On finishing it saves the server's last-time under
 * "Member_FLastTime", so the next sync starts from there, and forwards the reply to outHandler
 * with urlno in arg2. iPageIndex is the cursor shared by the request side and the reply side.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberTask {

	private Handler outHandler;
	/**
	 * Sent back to outHandler in arg2 so the caller can tell which task replied.
	 */
	private int urlno;// 调用完之后返回的代号
	/**
	 * Sent as FDatatype and also passed to AccessNet as the request code; the constructor always
	 * replaces the default.
	 */
	private int iDatatype = 9;
	List<Member> list = new ArrayList<Member>();
	private int fpagesize = 0;
	private int ftotalcount = 0;// 数据有多少总数量
	/**
	 * Key under which CommonUtil stores the incremental sync point for members.
	 */
	private String sBaseInfoTs = "Member_FLastTime";
	private int iPageIndex = 0;
	/**
	 * When true, a missing network is reported only by the false return, with no toast, so
	 * background refreshes stay silent.
	 */
	private boolean isAutoFresh;
	protected boolean isfreshshowdata = false;// 是否正在刷新
	private MemberDao memberDao;

	public MemberTask(int iDatatype, boolean isAutoFresh) {
		this.iDatatype = iDatatype;
		this.isAutoFresh = isAutoFresh;
		iPageIndex = 0;

		memberDao = BaseApplication.getInstance().getDaoSession().getMemberDao();

	}

	public void setOutHandler(Handler outHandler, int urlno) {
		this.outHandler = outHandler;
		this.urlno = urlno;
	}

	/**
	 * The parameter shadows the field; the thread captures the value passed in, so later changes
	 * to the field do not affect a request already started.
	 */
	private boolean freshNetData(final int iPageIndex) {

		if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
			if (!isAutoFresh)
				Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！3", Toast.LENGTH_SHORT).show();
			isfreshshowdata = false;
			return false;
		}

		new Thread(new Runnable() {

			@Override
			public void run() {
				// Every page of one sync reads the same stored FLastID and FDateID, because the
				// stored value changes only after the last page has been written.
				SysAutoNo mTsRow = CommonUtil.getBaseInfoLastTime(sBaseInfoTs);

				HashMap<String, Object> paramMap = new HashMap<>();
				paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
				paramMap.put("FLastID", mTsRow.getFLastID());
				paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
				paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
				paramMap.put("FLastTime", mTsRow.getFDateID());
				paramMap.put("FDatatype", iDatatype);
				paramMap.put("FPageIndex", iPageIndex);
				// Each request asks for 200 rows.
				paramMap.put("FPageSize", 200);
				String fastjsonData = JSON.toJSONString(paramMap);

				boolean result = AccessNet.postdatatonet(DzContext.getApplicationContext(), mHandler, null,
						"GetPosBaseInfo", iDatatype, fastjsonData);

				if (!result) {
					isfreshshowdata = false;
				}
			}
		}).start();
		return true;
	}

	public Boolean execute() {
		return freshNetData(iPageIndex);

	}

	/**
	 * 更新界面 回调
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 9901: {

				String json = msg.obj.toString();
				EventCenter.getInstance().post(json);

				isfreshshowdata = false;
				break;
			}

			case 9902: {

				EventCenter.getInstance().post("操作出错：" + msg.obj.toString());
				isfreshshowdata = false;
				break;
			}

			case 9900: {

				// 获取的数据成功！
				isfreshshowdata = false;

				Msg infomsg = (Msg) msg.obj;

				String json = infomsg.getData().toString();

				// A reply for a page other than the one expected, or data of six characters or
				// fewer, ends the sync. The last-time is stored only when positive, and the reply
				// is forwarded without touching the table.
				if (infomsg.getFpageindex() != iPageIndex || json.length() <= 6) {

					if (infomsg.getFLastTime() > 0) {
						CommonUtil.setBaseInfoLastTime(sBaseInfoTs, infomsg.getFLastTime());
					}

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

				if (infomsg.getFRowCount() <= 0) {
					return;

				}

				ftotalcount = infomsg.getFRowCount();

				if (infomsg.getFpageindex() == 0) {// 仅仅第一次插入用户数据时产生一个事件

					Result result = new Result();

					result.setMsg("会员资料");
					result.setCode(SynTask.SQL_SYN_MEMBER);
					result.setTotalsize(ftotalcount);// 记录总数
					result.setPagesize(infomsg.getFPageSize());// 每页多少个
					result.setTransferredBytes(1);

					EventCenter.getInstance().post(result);

				}

				// insertOrReplaceInTx writes the whole page in one transaction, and rows with an
				// existing key are replaced, so a repeated page does not create duplicates.
				List<Member> list = JSON.parseArray(json, Member.class);
				fpagesize = fpagesize + infomsg.getFPageSize();// 总共多少个

				memberDao.insertOrReplaceInTx(list);// 批量插入或者替换数据记录

				Result result = new Result();

				result.setMsg("会员资料");
				result.setTotalsize(ftotalcount);// 记录总数
				result.setPagesize(infomsg.getFPageSize());// 每页多少个
				result.setTransferredBytes(iPageIndex);

				EventCenter.getInstance().post(result);

				// Example with Fpagecount 3: pages 0, 1 and 2 are requested in turn, and only
				// after page 2 does 3 >= 3 end the loop. The last-time is saved once every page is
				// stored.
				if (iPageIndex + 1 >= infomsg.getFpagecount()) {

					result.setTransferredBytes(ftotalcount);

					CommonUtil.setBaseInfoLastTime(sBaseInfoTs, infomsg.getFLastTime());// 本页写完了再能递进
					EventCenter.getInstance().post(result);

					if (outHandler != null) {
						Message message = outHandler.obtainMessage();
						message.arg2 = urlno;
						message.what = msg.what;
						message.obj = Message.obtain(msg);
						outHandler.sendMessage(message);
					}
				} else {
					// The field is advanced before the request so that the page-index check
					// matches the page now being fetched.
					iPageIndex = iPageIndex + 1;
					if (!freshNetData(iPageIndex) && outHandler != null) {
						Message message = outHandler.obtainMessage();
						message.arg2 = urlno;
						message.what = 9901;
						message.obj = "网络不通，无法访问云服务器！3";
						outHandler.sendMessage(message);
					}
				}
				break;
			}

			default:
				break;
			}
		}
	};

}
