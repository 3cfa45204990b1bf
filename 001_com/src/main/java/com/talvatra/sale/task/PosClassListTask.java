/*
 * Fetches the list of POS shift records from the cloud service. The constructor builds a JSON body
 * once, from the current user's FStockID, FCorpID and FItemID plus the given class id. execute()
 * checks the network and sends "GetPosClassList" through AccessNet on a new thread, passing
 * mHandler to receive the reply. mHandler turns that reply into a message for the caller's
 * handler, or an EventCenter post. setOutHandler must be called before the reply arrives.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.google.gson.Gson;
import com.talvatra.sale.bean.PosClassListRet;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;

import java.util.HashMap;
import java.util.List;

public class PosClassListTask {

    /**
     * Built only in the constructor, so each execute call resends the same body; a user change
     * needs a new task.
     */
    private String mdatajson;
    private Handler outHandler;

    public void setOutHandler(Handler handler) {
        this.outHandler = handler;
    }

    public PosClassListTask(Long mClassID) {

        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FClassID", mClassID);
        mdatajson = gson.toJson(paramMap);

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the task, so that
     * thread needs a Looper, and replies sent from the worker thread are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9900:

                    //在这里处理返回的数据
                    if (outHandler != null) {
                        RequestMsg infomsg = (RequestMsg) msg.obj;
                        String json = infomsg.getData().toString();
                        // Success needs at least one row: data "[]" parses to size 0 and gives an
                        // error event instead of a forward, and a null outHandler drops the reply.
                        List<PosClassListRet> list = JSON.parseArray(json, PosClassListRet.class);
                        if (list.size() > 0) {
                            Message message = outHandler.obtainMessage();
                            message.arg2 = 88;
                            // The caller gets success as 9907 with arg2 88, not the 9900 received,
                            // and obj is the original RequestMsg rather than the parsed list.
                            message.what = 9907;
                            message.obj = msg.obj;
                            outHandler.sendMessage(message);
                        } else {
                            EventCenter.getInstance().post("获取交班数据出错.");
                        }
                    }
                    break;
                case 9901:
                case 9902:
                    // For 9901 and 9902, the code is kept and the payload is flattened to its
                    // string form before forwarding.
                    Message message = outHandler.obtainMessage();
                    message.what = msg.what;
                    message.obj = msg.obj.toString();
                    outHandler.sendMessage(message);
                    break;
                default:
                    EventCenter.getInstance().post(msg.obj.toString());
                    break;
            }

        }
    };


    private boolean freshNetData() {

        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6", Toast.LENGTH_SHORT).show();
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // execute's return value only says the request was started; the outcome arrives
                // later through mHandler.
                AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null, "GetPosClassList", 0, mdatajson);
            }
        }).start();


        return true;
    }


    public Boolean execute() {
        return freshNetData();
    }
}
