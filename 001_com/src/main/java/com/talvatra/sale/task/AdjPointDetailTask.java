/*
 * Downloads one table's rows page by page from the GetPosBaseInfo service, stores them in the
 * local AdjPointDetail table, and posts progress through EventCenter. execute asks for the current
 * page, freshNetData sends that request on a worker thread, and mHandler takes each reply, saves
 * it and calls freshNetData again for the next page. iPageIndex is the cursor the two share. The
 * "_FLastTime" watermark is read before every request and written when the run ends, so the next
 * run resumes from it.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.AdjPointDetail;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.dao.AdjPointDetailDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdjPointDetailTask {
    private Handler outHandler;
    private int urlno;
    private int iDatatype = 13;
    List<AdjPointDetail> list = new ArrayList();
    private int fpagesize = 0;
    private int ftotalcount = 0;
    private AdjPointDetailDao adjPointDetailDao;
    private boolean isAutoFresh;
    private String sBaseInfoTs = "AdjPointDetail" + "_FLastTime";
    /**
     * Page cursor shared by execute and mHandler; it starts at 0 and only the handler advances it,
     * after a page has been saved.
     */
    private int iPageIndex = 0;
    protected boolean isfreshshowdata = false;

    /**
     * Build the task on a thread with a Looper, normally the main thread, because the no-argument
     * Handler in mHandler binds to the thread running this constructor.
     */
    public AdjPointDetailTask(int idatatype, boolean pIsAutoFresh) {
        iDatatype = idatatype;
        isAutoFresh = pIsAutoFresh;
        iPageIndex = 0;
        adjPointDetailDao =BaseApplication.getInstance().getDaoSession().getAdjPointDetailDao();

    }

    public void setOutHandler(Handler h, int way) {

        outHandler = h;

        urlno = way;
    }

    // 获取会员积分调整分页数据
    private boolean freshNetData(final int iPageIndex) {
        // Without a network nothing is sent and false comes back, and automatic refreshes skip the
        // toast; otherwise true only means the request thread was started.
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
                // The watermark is read at send time, so whatever the last finished run stored is
                // sent as FLastTime and FLastID.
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
                    // A reply for a page other than the cursor, or a data string of six characters
                    // or fewer, ends the run: the watermark is saved only if positive, then
                    // outHandler is told, or a no-records notice is posted when there is no
                    // handler.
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
                    // A reply with data but a row count of zero or less returns here without
                    // telling outHandler or saving the watermark.
                    if(infomsg.getFRowCount()<=0){
                        return;
                    }
                    ftotalcount=infomsg.getFRowCount();
                    // The first page also posts a Result with the SQL_SYN_MEMBER code and the
                    // total row count, so listeners can start showing progress before any rows are
                    // written.
                    if (infomsg.getFpageindex() == 0) {
                        Result rst = new Result();
                        rst.setMsg("会员积分调整");
                        rst.setCode(SynTask.SQL_SYN_MEMBER);
                        rst.setTotalsize(ftotalcount);
                        rst.setPagesize(infomsg.getFPageSize());
                        rst.setTransferredBytes(iPageIndex);
                        EventCenter.getInstance().post(rst);
                    }
                    List<AdjPointDetail> objlst = JSON.parseArray(jsondata, AdjPointDetail.class);
                    fpagesize=fpagesize+infomsg.getFPageSize();
                    // The page is written in one transaction, and rows with keys that already
                    // exist are replaced, so fetching a page again adds no duplicates.
                    adjPointDetailDao.insertOrReplaceInTx(objlst);
                    //发送数据更新的消息
                    Result rst = new Result();
                    rst.setMsg("会员积分调整");
                    rst.setTotalsize(ftotalcount);
                    rst.setPagesize(infomsg.getFPageSize());
                    rst.setTransferredBytes(iPageIndex);
                    EventCenter.getInstance().post(rst);

                    // Trace with a page count of 2: at cursor 0 page 1 is requested, and at cursor 1
                    // the else branch finishes, so two requests are made.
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
                        // The same Result is posted again with the total row count as its
                        // transferred value, and this time the watermark is stored without the
                        // positive check used above.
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
                // Failure replies clear the flag and pass the reply text to EventCenter; 9902 adds
                // an error prefix and 9901 posts the text unchanged.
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
