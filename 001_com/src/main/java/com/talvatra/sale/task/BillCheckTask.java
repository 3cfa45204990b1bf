/*
 * Submits a bill for review through the SetBillCheck service and reports the result to the
 * caller's handler. execute checks the network and starts a worker thread that sends mdatajson;
 * mHandler parses the reply as BillOrderRet rows. The handler only forwards a success when at
 * least one row comes back, and it forwards 9901 and 9902 replies with their text.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.BillOrderRet;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.utils.AppUtil;

import java.util.List;

//单据审核
public class BillCheckTask {

    private Handler outHandler; 

    private String mdatajson;

    public void setOutHandler(Handler h) {
 
        outHandler = h;
 
    }

    public BillCheckTask(String datajson) {
        mdatajson = datajson;
    }

    // 提交单据审核
    private boolean freshNetData() {
        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！3",
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        new Thread(new Runnable() {

            @Override
            public void run() {

                AccessNet.getbilldata(DzContext.getApplicationContext(),
                        mHandler,  null, "SetBillCheck",
                        0, mdatajson);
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
            switch (msg.what) {
          case 9900:
                // Success is only handled when outHandler is set; if it isn't, the reply is
                // dropped with no notice.
                if (outHandler != null) {

                    RequestMsg infomsg = (RequestMsg) msg.obj;
                    String jsondata = infomsg.getData().toString();
                    Log.i("审核单据:", jsondata);
                     List<BillOrderRet> carts = JSON.parseArray(jsondata,
                            BillOrderRet.class);
                    // The original reply object, not the parsed list, is forwarded, tagged with
                    // arg2 88 and what 8800, so the receiver must parse it again.
                    if (carts.size() > 0) {
                    	
                        Message message = outHandler.obtainMessage();
                        message.arg2 = 88;
                        message.what =  88*100;

                        message.obj = msg.obj;
                        outHandler.sendMessage(message);
                    } else {
                        EventCenter.getInstance().post("单据审核失败。");
                    }
                }
                break;
            // 9901 falls through to 9902, so both codes reach outHandler unchanged in what, with
            // the reply object turned into a string.
            case 9901:


            case 9902:

                if (outHandler == null) {
                    break;
                }
                Message message = outHandler.obtainMessage();
                message.what = msg.what;
                message.obj = msg.obj.toString();

                outHandler.sendMessage(message);

                break;
            default:
              // Any other reply code goes to EventCenter as text and bypasses outHandler.
              EventCenter.getInstance().post(msg.obj.toString());
                break;
            }
        }

    };
}
