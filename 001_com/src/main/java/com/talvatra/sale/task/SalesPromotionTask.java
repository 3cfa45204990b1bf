/*
 * Downloads retail promotion records from the server page by page, stores them in the local
 * SalesPromotion table, and then reports to an optional outer handler. execute calls freshNetData
 * for the current page, which sends the request on a background thread. AccessNet delivers each
 * reply to mHandler. mHandler saves the page, posts progress Result events through EventCenter,
 * and calls freshNetData again for the next page until the end condition is met. The page index,
 * row total and last-sync marker are state shared across these steps, so one instance drives one
 * pass.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SalesPromotion;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.dao.SalesPromotionDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SalesPromotionTask {
    private Handler outHandler;
    private int urlno;
    /**
     * Sent as FDatatype and passed to AccessNet. The constructor overwrites this default, and
     * SynTask passes its step number, 15.
     */
    private int iDatatype=15;
    List<SalesPromotion> list = new ArrayList<SalesPromotion>();
    private int fpagesize=0,ftotalcount=0;
    /**
     * Key under which CommonUtil keeps the last-sync marker. freshNetData reads FLastID and
     * FDateID from it, and mHandler stores the new FLastTime under it when a pass ends, so the
     * next pass sends the newer marker.
     */
    private String sBaseInfoTs = "SalesPromotion_FLastTime";
    /**
     * Page being requested. mHandler compares each reply's page index with it to detect the end of
     * the data.
     */
    private int iPageIndex=0;
	private SalesPromotionDao salesPromotionDao;
    protected boolean isfreshshowdata=false;
    private boolean isAutoFresh;
    
    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that creates the task. That thread must have a Looper, and all page handling runs on it
     * rather than on the network thread.
     */
    private  Handler mHandler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 9900 :
                    isfreshshowdata=false;
                    Msg infomsg = (Msg) msg.obj;
                    String json2 = infomsg.getData().toString();
                    // A data string shorter than seven characters, such as an empty array "[]", is
                    // treated as having no rows.
                    if(infomsg.getFpageindex()!=iPageIndex||json2.length()<7){//返回的页码与原页码不一致或无返回数据，则结束。
                        // Only a positive FLastTime replaces the stored marker, so an end reply
                        // without one keeps the previous marker for the next pass.
                        if (infomsg.getFLastTime()>0L) {
                        	CommonUtil.setBaseInfoLastTime(sBaseInfoTs, infomsg.getFLastTime());
                        }
                        if(outHandler!=null){
                            Message message = outHandler.obtainMessage();
                            message.arg2 = urlno;
                            message.what = 9900;
                            // The forwarded object is the incoming Message, not the Msg inside it.
                            // SynTask reads only arg2 to choose its next step.
                            message.obj = Message.obtain(msg);
                            outHandler.sendMessage(message);
                        } else {
                            EventCenter.getInstance().post("未有符合条件的记录");
                        }
                    } else {
                        if(infomsg.getFRowCount()<=0) return;
                        ftotalcount = infomsg.getFRowCount();
                        // The first page also posts a Result carrying the SQL_SYN_MEMBER code, the
                        // total row count and the page size, ahead of the per-page progress event
                        // below.
                        if(infomsg.getFpageindex()==0){
                            Result result = new Result();
                            result.setMsg("零售促销明细");//整体
                            result.setCode(SynTask.SQL_SYN_MEMBER);
                            result.setTotalsize(ftotalcount);
                            result.setPagesize(infomsg.getFPageSize());
                            result.setTransferredBytes(iPageIndex);
                            EventCenter.getInstance().post(result);
                        }
                        List<SalesPromotion> list =  JSON.parseArray(json2, SalesPromotion.class);
                        fpagesize+=infomsg.getFPageSize();
                        // Rows whose key is already stored are replaced rather than added, so
                        // fetching a page again does not duplicate records.
                        salesPromotionDao.insertOrReplaceInTx(list); 
                        
                        Result result = new Result();
                        result.setMsg("零售促销明细");//日志信息
                        result.setTotalsize(ftotalcount);
                        result.setPagesize(infomsg.getFPageSize());
                        result.setTransferredBytes(iPageIndex);
                        EventCenter.getInstance().post(result);
                        // Continues while the index is below the last page index. With a page
                        // count of 3, pages 0, 1 and 2 are requested, unless the check above
                        // ends the pass earlier.
                        if(iPageIndex+1<infomsg.getFpagecount()){//未完成，继续
                            iPageIndex++;
                            if (!freshNetData(iPageIndex) && outHandler != null) {
                                Message message = outHandler.obtainMessage();
                                message.arg2 = urlno;
                                message.what = 9901;
                                message.obj = "网络不通，无法访问云服务器！3";
                                outHandler.sendMessage(message);
                            }
                        } else {
                        	// On the last page the same Result is posted again with the total row
                        	// count as its transferred value, and here the marker is stored even
                        	// when it is not positive.
                        	result.setTransferredBytes(ftotalcount);
                        	CommonUtil.setBaseInfoLastTime(sBaseInfoTs, infomsg.getFLastTime());
                        	EventCenter.getInstance().post(result);
                            if(outHandler!=null){
                                Message message = outHandler.obtainMessage();
                                message.arg2 = urlno;
                                message.what = 9900;
                                message.obj = Message.obtain(msg);
                                outHandler.sendMessage(message);
                            }

                        }
                    }
                    break;
                // Text replies go straight to EventCenter, and 9902 adds an error prefix. Neither
                // case informs outHandler, so a SynTask chain waiting on this task does not
                // advance.
                case 9901 :
                    isfreshshowdata=false;
                    String json3 = msg.obj.toString();
                    EventCenter.getInstance().post(json3);
                    break;
                case 9902 :
                	isfreshshowdata=false;
                    EventCenter.getInstance().post("操作出错："+msg.obj.toString());
                    break;
            }

        };
    };

    public void setOutHandler(Handler handler,int urlno){
        this.outHandler = handler;
        this.urlno = urlno;
    }

    public SalesPromotionTask(int iDatatype,boolean bAutoFresh){
        this.iDatatype = iDatatype;
        this.isAutoFresh=bAutoFresh;
		iPageIndex=0;
		salesPromotionDao = BaseApplication.getInstance().getDaoSession().getSalesPromotionDao();
    }

    /**
     * Returns false only when no network is found, and shows a toast only when the task is not an
     * automatic refresh. True means the request thread was started, not that the request
     * succeeded. The parameter shadows the field, so the thread sends the index captured at call
     * time.
     */
    private boolean freshNetData(final int iPageIndex){
        if(!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())){
        	if (!isAutoFresh) Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！3", Toast.LENGTH_SHORT).show();
            isfreshshowdata=false;
            return false;
        }else{
            new Thread(new Runnable() {
                @Override
                public void run() {
                	SysAutoNo mTsRow = CommonUtil.getBaseInfoLastTime(sBaseInfoTs);
                    
                	HashMap<String, Object> paramMap = new HashMap<String, Object>();
                    paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
                    paramMap.put("FLastID", mTsRow.getFLastID());
                    paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
                    paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
                    paramMap.put("FLastTime", mTsRow.getFDateID());
                    paramMap.put("FDatatype", iDatatype);
                    paramMap.put("FPageIndex", iPageIndex);
                    paramMap.put("FPageSize", 200);
                    String fastjsonData = JSON.toJSONString(paramMap);
                    // The reply arrives on mHandler. A false return here only clears the busy
                    // flag.
                    boolean result = AccessNet.postdatatonet(DzContext.getApplicationContext(),mHandler,null,"GetPosBaseInfo",iDatatype,fastjsonData);
                    if(!result) {
                        isfreshshowdata = false;
                    }
                }
            }).start();
        }
        return true;
    }

    /**
     * Resumes from the current page index, which is 0 for a new instance.
     */
    public Boolean execute(){
        return freshNetData(iPageIndex);
    }
}
