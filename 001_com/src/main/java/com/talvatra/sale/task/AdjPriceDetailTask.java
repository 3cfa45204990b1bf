/*
 * Syncs the local AdjPriceDetail table from GetPosBaseInfo one page at a time and reports progress
 * on EventCenter. execute asks for the page at the cursor, freshNetData sends it from a worker
 * thread, and mHandler takes the reply, saves the rows and asks for the next page until the
 * reply's page count is reached. iPageIndex links the two. The "_FLastTime" watermark is read
 * before each request and saved at the end of the run, so later runs resume from it.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.AdjPriceDetail;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.dao.AdjPriceDetailDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdjPriceDetailTask {
    //商品调价单
    private Handler outHandler;
    private int urlno;
    private int iDatatype = 13;
    List<AdjPriceDetail> list = new ArrayList();
    private int fpagesize = 0;
    private int ftotalcount = 0;
    private AdjPriceDetailDao adjPriceDetailDao;
    private boolean isAutoFresh;
    private String sBaseInfoTs = "AdjPriceDetail" + "_FLastTime";
    /**
     * Cursor read by execute and compared against each reply's page index; it is reset to 0 on
     * construction and moved forward only by mHandler.
     */
    private int iPageIndex = 0;
    protected boolean isfreshshowdata = false;

    /**
     * mHandler is a field built with the no-argument Handler constructor, so this constructor must
     * run on a Looper thread, normally the UI thread.
     */
    public AdjPriceDetailTask(int idatatype, boolean pIsAutoFresh) {
        iDatatype = idatatype;
        isAutoFresh = pIsAutoFresh;
        iPageIndex = 0;
        adjPriceDetailDao =BaseApplication.getInstance().getDaoSession().getAdjPriceDetailDao();

    }

    public void setOutHandler(Handler h, int way) {

        outHandler = h;

        urlno = way;
    }

    // 获取查询分页行数据
    private boolean freshNetData(final int iPageIndex) {
        // Offline calls return false without sending, and the toast appears only for manual
        // refreshes; a true result just means the worker thread was started.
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
                // The saved last-sync row is read when the request is built, so each run sends the
                // time and id stored by the previous finished run.
                SysAutoNo mTsRow = CommonUtil
                        .getBaseInfoLastTime(sBaseInfoTs);
                HashMap<String, Object> paramMap = new HashMap<String, Object>();
                paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
                paramMap.put("FLastID", mTsRow.getFLastID());
                paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
                paramMap.put("FStockID",BaseApplication.getInstance().getUser_2().getFStockID());
                paramMap.put("FLastTime", mTsRow.getFDateID());
                paramMap.put("FDatatype", iDatatype);
                paramMap.put("FPageIndex", iPageIndex);
                paramMap.put("FPageSize", 200);
                final String fastjsonData = JSON.toJSONString(paramMap);
                boolean b = AccessNet.postdatatonet(
                        DzContext.getApplicationContext(), mHandler, null,
                        "GetPosBaseInfo",iDatatype, fastjsonData
                );


                if (!b) {
                    isfreshshowdata = false;
                }
            }
        }).start();
        return true;
    }

    public Boolean execute() {

        return freshNetData(iPageIndex);
    }

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 9900:
                    //返回正确信息
                    isfreshshowdata = false;
                    Msg  infomsg = (Msg) msg.obj;
                    String jsondata=infomsg.getData().toString();
                    // The run stops here when the reply belongs to another page or its data string
                    // has at most six characters: a positive FLastTime is saved, and outHandler is
                    // notified, or "no records" is posted if none is set.
                    if(infomsg.getFpageindex()!=iPageIndex||jsondata.length()<=6){
                        if(infomsg.getFLastTime()>0){
                            CommonUtil.setBaseInfoLastTime(sBaseInfoTs,
                                    infomsg.getFLastTime());
                        }
                        if (outHandler != null) {
                            Message message = outHandler.obtainMessage();
                            message.arg2 = urlno;
                            message.what = 9900;
                            message.obj = Message.obtain(msg);
                            outHandler.sendMessage(message);

                        }
                        else{
                            EventCenter.getInstance().post("未有符合条件的记录");
                        }
                        return;
                    }
                    // A reply that passed the check above but reports no rows returns quietly;
                    // neither outHandler nor the watermark is touched.
                    if(infomsg.getFRowCount()<=0){
                        return;
                    }
                    ftotalcount=infomsg.getFRowCount();
                    // Page 0 posts an extra Result with the SQL_SYN_MEMBER code and the row total,
                    // which lets listeners size a progress display before any rows are written.
                    if (infomsg.getFpageindex() == 0) {
                        Result rst = new Result();
                        rst.setMsg("商品调价单");
                        rst.setCode(SynTask.SQL_SYN_MEMBER);
                        rst.setTotalsize(ftotalcount);
                        rst.setPagesize(infomsg.getFPageSize());
                        rst.setTransferredBytes(iPageIndex);
                        EventCenter.getInstance().post(rst);
                    }
                    List<AdjPriceDetail> objlst = JSON.parseArray(jsondata, AdjPriceDetail.class);
                    fpagesize=fpagesize+infomsg.getFPageSize();
                    // The page is saved in a single transaction, and existing keys are
                    // overwritten, so a refetched page leaves no duplicate rows.
                    adjPriceDetailDao.insertOrReplaceInTx(objlst);
                    //发送数据更新的消息
                    Result rst = new Result();
                    rst.setMsg("商品调价单");
                    rst.setTotalsize(ftotalcount);
                    rst.setPagesize(infomsg.getFPageSize());
                    rst.setTransferredBytes(iPageIndex);
                    EventCenter.getInstance().post(rst);

                    // Trace with a page count of 3: cursors 0 and 1 each request the next page,
                    // and cursor 2 takes the else branch, so three pages are fetched in all.
                    if (iPageIndex + 1 < infomsg.getFpagecount()) {
                        iPageIndex = iPageIndex + 1;
                        //再次获取网络数据
                        if (!freshNetData(iPageIndex) && outHandler != null) {
                            Message message = outHandler.obtainMessage();
                            message.arg2 = urlno;
                            message.what = 9901;
                            message.obj = "网络不通，无法访问云服务器！3";
                            outHandler.sendMessage(message);
                        }

                    } else {
                        // Completion reuses the same Result, sets its transferred value to the row
                        // total and posts it again; here the watermark is saved even when it is
                        // not positive.
                        rst.setTransferredBytes(ftotalcount);
                        //更新本次操作标识
                        CommonUtil.setBaseInfoLastTime(sBaseInfoTs,
                                infomsg.getFLastTime());
                        EventCenter.getInstance().post(rst);
                        if (outHandler != null) {
                            Message message = outHandler.obtainMessage();
                            message.arg2 = urlno;
                            message.what = 9900;
                            message.obj = Message.obtain(msg);
                            outHandler.sendMessage(message);

                        }

                    }
                    break;
                // Error replies clear the flag and send the reply text to EventCenter, with a
                // prefix for 9902 and unchanged for 9901.
                case 9902:
                    isfreshshowdata = false;
                    EventCenter.getInstance().post("操作出错："+msg.obj.toString());
                    break;
                case 9901:
                    isfreshshowdata = false;
                    String jsonObj = msg.obj.toString();
                    EventCenter.getInstance().post(jsonObj);
                    break;


                default:
                    break;
            }
        }

    };
}
