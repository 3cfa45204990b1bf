/*
 * Asks the server for bill order data for the logged-in user's corporation and hands a non-empty
 * reply on to an outer Handler. The constructor builds the request JSON once from
 * BaseApplication's current user, so that user must be set before the task is created. execute
 * checks connectivity, then starts a thread that calls AccessNet.getbilldata with the
 * "GetBillOrderNo" action and names mHandler as the reply target. mHandler forwards success and
 * error replies to outHandler, or posts messages to EventCenter.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.google.gson.Gson;
import com.talvatra.sale.bean.BillOrderRet;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;

import java.util.HashMap;
import java.util.List;

public class BillOrderTask {

    private Handler outHandler;
    private String mdatajson;

    public void setOutHandler(Handler outHandler) {
        this.outHandler = outHandler;
    }

    /**
     * The payload is a two-key map serialized with Gson, FUserID and FCorpID taken from
     * getUser_2(). Because it is fixed here, a later change of user is not reflected in this task.
     */
    public BillOrderTask(){
        Gson gson=new Gson();
        HashMap<String,Object> paramMap = new HashMap<>();
        paramMap.put("FUserID",BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FCorpID",BaseApplication.getInstance().getUser_2().getFCorpID());
        mdatajson=gson.toJson(paramMap);
    }
    /**
     * 更新
     */
    private boolean freshNetData() {
        // When offline, a toast is shown and false returned without starting a thread, so
        // outHandler gets nothing.
        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6", Toast.LENGTH_SHORT).show();
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null, "GetBillOrderNo", 0, mdatajson);
            }
        }).start();
        return true;
    }

    /**
     * Returns as soon as the thread starts; the reply comes asynchronously through mHandler.
     */
    public Boolean execute() {
        return freshNetData();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9900://传输成功
                    // Without an outer handler, a success reply is ignored entirely, including the
                    // empty-list error message.
                    if (outHandler != null) {
                        RequestMsg infomsg = (RequestMsg) msg.obj;
                        String json = infomsg.getData().toString();
                        // A reply that parses to an empty list posts an error text to EventCenter
                        // instead of being forwarded.
                        List<BillOrderRet> list = JSON.parseArray(json, BillOrderRet.class);
                        //数据有服务器发送过来，此时才插入更新数据。
                        if (list.size() > 0) {
                            Message message = outHandler.obtainMessage();
                            message.arg2 = 88;
                            message.what = 9900;
                            // obj carries the original RequestMsg, so the receiver reads the raw
                            // reply data again itself.
                            message.obj = msg.obj;
                            outHandler.sendMessage(message);
                        } else {
                            EventCenter.getInstance().post("获取订单数据出错.");
                        }
                    }
                    break;
                case 9901://连接异常
                case 9902://错误响应码
                    // Connection errors and error response codes share one path: same what, with
                    // the reply object as a string.
                    if (outHandler == null) {
                        break;
                    }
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
}
