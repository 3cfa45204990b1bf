/*
 * Downloads goods records from the server page by page and upserts them into the local goods
 * table. execute sends the request for the current page on a worker thread and passes mHandler as
 * the reply target. For each page reply, mHandler stores the rows, posts progress Result objects
 * on EventCenter and calls freshNetData for the next page until the page count is reached. At the
 * end, the server's FLastTime is saved under sBaseInfoTs, so the next run sends it back and asks
 * only for changes. The reply is then forwarded to outHandler, tagged with urlno.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.CommonUtil;

import java.util.HashMap;
import java.util.List;

/*
商品资料数据同步
 */
public class GoodsListTask {
    private GoodsDao goodsDao;
    private boolean isAutoFresh;//是否自动刷新
    /**
     * Sent as FDatatype in every page request; the constructor overwrites this default.
     */
    private int iDatatype = 1;
    private int fpagesize = 0;
    private int ftotalcount = 0;
    /**
     * Index of the page the task is waiting for; a reply whose FPageIndex differs from it ends the
     * run.
     */
    private int iPageIndex = 0;
    /**
     * Key for the stored last-sync time; it is read before every page request and written only
     * when a run ends.
     */
    private String sBaseInfoTs = "Goods_FLastTime";
    private Handler outHandler;
    /**
     * Copied into arg2 of messages sent to outHandler so the receiver can tell which request
     * replied.
     */
    private int urlno;
    public GoodsListTask(int datatype, final boolean isAutoFresh) {
        this.iDatatype = datatype;
        this.isAutoFresh = isAutoFresh;
        this.iPageIndex = 0;
        goodsDao = BaseApplication.getInstance().getDaoSession().getGoodsDao();
    }

    /**
     * Call before execute so that the final reply reaches the caller; without it only EventCenter
     * posts are made.
     */
    public void setOutHandler(Handler outHandler,int urlno) {
        this.outHandler = outHandler;
        this.urlno = urlno;
    }

    protected boolean isfreshshowdata = false;

    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that builds the task; construct the task on a thread with a Looper, normally the main
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Message message;
            switch (msg.what) {

                case 9900:
                    isfreshshowdata = false;
                    Msg infomsg = (Msg) msg.obj;

                    String json = infomsg.getData().toString();
                    // A reply for a page other than the awaited one, or one whose data string has
                    // six characters or fewer, ends the run here without touching the goods table.
                    if (infomsg.getFpageindex() != iPageIndex || json.length() <= 6) {
                        // Only a positive time is saved, so a zero reply keeps the stored sync
                        // point.
                        if (infomsg.getFLastTime() > 0)
                            CommonUtil.setBaseInfoLastTime(sBaseInfoTs, infomsg.getFLastTime());
                        if (outHandler != null) {
                            message = outHandler.obtainMessage();
                            message.arg2 = urlno;
                            message.what = 9900;
                            message.obj = Message.obtain(msg);
                            outHandler.sendMessage(message);
                        } else
                            EventCenter.getInstance().post("未有符合条件的记录");
                        break;
                    }
                    // With no rows nothing is stored and, unlike the branches above and below,
                    // outHandler receives no message.
                    if (infomsg.getFRowCount() <= 0) break;
                    ftotalcount = infomsg.getFRowCount();
                    // The first page also posts a starting Result whose transferred count is 1,
                    // before any rows are saved.
                    if (infomsg.getFpageindex() == 0) {
                        Result result = new Result();
                        result.setMsg("商品资料");
                        result.setCode(SynTask.SQL_SYN_GOODS);
                        result.setTotalsize(ftotalcount);
                        result.setPagesize(infomsg.getFPageSize());
                        result.setTransferredBytes(1);
                        EventCenter.getInstance().post(result);
                    }

                    List<Goods> list = JSON.parseArray(json, Goods.class);
                    fpagesize = fpagesize + infomsg.getFPageSize();
                    goodsDao.insertOrReplaceInTx(list);

                    Result result = new Result();
                    result.setMsg("商品资料");
                    result.setTotalsize(ftotalcount);
                    result.setPagesize(infomsg.getFPageSize());
                    // Progress is reported as the page index rather than a row count, e.g. 3 after
                    // the reply for page 3.
                    result.setTransferredBytes(iPageIndex);
                    EventCenter.getInstance().post(result);

                    // Requests continue while the index is below the last page index, so with
                    // a count of 2 the task asks for pages 0 and 1 in turn, and only the reply
                    // for page 1 can reach the else branch.
                    if (iPageIndex < infomsg.getFpagecount() - 1) {
                        iPageIndex++;
                        if (!freshNetData(iPageIndex, isAutoFresh) && outHandler != null) {
                            message = outHandler.obtainMessage();
                            message.arg2 = urlno;
                            message.what = 9901;
                            message.obj = "网络不通，无法访问云服务器！3";
                            outHandler.sendMessage(message);
                        }
                    } else {
                        // The final Result reports the full row total as transferred.
                        result.setTransferredBytes(ftotalcount);

                        // Stored only after the last page, so every page of one run is requested
                        // with the same FLastTime.
                        CommonUtil.setBaseInfoLastTime(sBaseInfoTs,infomsg.getFLastTime());


                        EventCenter.getInstance().post(result);
                        if (outHandler != null) {
                            message = outHandler.obtainMessage();
                            message.arg2 = urlno;
                            message.what = 9900;
                            message.obj = Message.obtain(msg);
                            outHandler.sendMessage(message);
                        }
                    }
                    break;
                case 9901:
                    isfreshshowdata = false;
                    String showjson = msg.obj.toString();
                    EventCenter.getInstance().post(showjson);
                    break;
                case 9902:
                    isfreshshowdata = false;
                    EventCenter.getInstance().post("操作出错：" + msg.obj.toString());
                    break;
            }

        }
    };

    /**
     * The parameter shadows the field and selects the page to request; isAutoFresh only decides
     * whether the no-network toast is shown. Returns false without network, and true as soon as
     * the thread is started, before any reply arrives.
     */
    private boolean freshNetData(final int iPageIndex, final boolean isAutoFresh) {
        //检查如果没网络，尝试网络，ok则网络数据刷新到缓存
        // 如果网络无法访问那么就提示用户无法访问网络云服务器，结束刷新
        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            if (!isAutoFresh) {
                Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！3",
                        Toast.LENGTH_SHORT).show();
            }
            isfreshshowdata = false;

            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                    // Read on the worker thread for each page; the stored FLastID and FDateID are
                    // sent so the server can return only newer data.
                    SysAutoNo mTsRow = CommonUtil.getBaseInfoLastTime(sBaseInfoTs);

                    HashMap<String, Object> paramMap = new HashMap<String, Object>();

                    paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
                    paramMap.put("FLastID", mTsRow.getFLastID());
                    paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
                    paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
                    paramMap.put("FLastTime", mTsRow.getFDateID());
                    paramMap.put("FDatatype", iDatatype);
                    paramMap.put("FPageIndex", iPageIndex);
                    // The page size is fixed at 200 rows per request.
                    paramMap.put("FPageSize", 200);

                    String fastjsonData = JSON.toJSONString(paramMap);
                Log.e("数据同步C",fastjsonData );
                    boolean result = AccessNet.postdatatonet(DzContext.getApplicationContext(), mHandler, null, "GetPosBaseInfo", 1, fastjsonData);
                    if (!result)
                        isfreshshowdata = false;


            }
        }).start();
        return true;
    }

    public Boolean execute() {
        // Starts at iPageIndex, which is 0 for a new task.
        return freshNetData(iPageIndex, isAutoFresh);
    }
}
