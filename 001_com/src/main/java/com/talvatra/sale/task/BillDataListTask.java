/*
 * Requests one page of bill data from the GetBillDataList service and passes it to the caller's
 * handler as a ResultRpt. execute checks the network and starts a worker thread that posts
 * mdatajson; mHandler copies the reply's raw data string and its paging figures into the
 * ResultRpt. A caller that wants another page builds a new task with new JSON.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.ResultRpt;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.utils.AppUtil;

public class BillDataListTask {

    private String mdatajson;

    private Handler outHandler;
    
    /**
     * Message code used for successful results; it stays 9900 unless setOutHandler supplies a
     * different one.
     */
    private int msgWhat = 9900;

    public BillDataListTask(String postdatajson ) {
    	 mdatajson = postdatajson   ;
         }

   
    /**
     * Call this before execute; results are only delivered when a handler is set.
     */
    public void setOutHandler(Handler h,int mMsgWhat) {

        outHandler = h;
        msgWhat = mMsgWhat ;
    }

    // 获取单据列表分页数据
    private boolean freshNetData() {
        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        new Thread(new Runnable() {

            @Override
            public void run() {

                // The caller's JSON, paging fields included, is sent unchanged, with type 0.
                AccessNet.postdatatonet(DzContext.getApplicationContext(), mHandler,null,
                        "GetBillDataList",0 , mdatajson
                );

            }
        }).start();
        return true;
    }

    public Boolean execute() {

        return freshNetData();
    }

    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        	Log.i("零售汇总:msg.what:",""+msg.what);
            switch (msg.what) {

                case 9900:
                    Msg  orderinfomsg = (Msg) msg.obj;

                    String jsondata =   orderinfomsg.getData().toString();
                     ResultRpt stockEntiy =    new ResultRpt();
                    // The data is passed on as an unparsed JSON string, together with page count,
                    // page index, page size and row total, so the receiver decides how to parse
                    // the rows.
                    stockEntiy.setMsg(jsondata);
                    // 共多少页
                  stockEntiy.setPageCount(orderinfomsg.getFpagecount());
                    // 当前页数
                  stockEntiy.setPageIndex(orderinfomsg.getFpageindex());
                    // 每页行数
                   stockEntiy.setPageSize(orderinfomsg.getFPageSize());
                    // 共多少行
                  stockEntiy.setRowCount(orderinfomsg.getFRowCount());

                    if (outHandler != null   ) {

                        Message message = outHandler.obtainMessage();
                        message.what = msgWhat;
                        message.obj = stockEntiy;

                        outHandler.sendMessage(message);

                    }
                    break;
                default:
                    // Every non-success reply turns into what 9901 with a null obj, so the
                    // receiver learns that the request failed but gets none of the reply's text.
                    if (outHandler != null  ) {

                        Message message = outHandler.obtainMessage();
                        message.what = 9901;
                        message.obj = null;
                        outHandler.sendMessage(message);

                     }
        
                    break;
            }
        }

    };
}
