/*
 * Sends a caller-supplied JSON bill payload to the server on a background thread and passes the
 * reply on to an outer Handler. execute checks connectivity, then starts a thread that calls
 * AccessNet.getbilldata with the "SetBillData" action and this class's mHandler as the reply
 * target. mHandler parses a success reply into BillOrderRet rows and forwards it only when at
 * least one row came back. Failure replies are forwarded or posted to EventCenter, so
 * setOutHandler should be called before execute.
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

public class BillDataTask {
    /**
     * Receiver for forwarded replies; while it is null, success replies are dropped without any
     * notice.
     */
    private Handler outHandler;
    private String mdatajson;

    public void setOutHandler(Handler outHandler) {
        this.outHandler = outHandler;
    }

    public BillDataTask(String datajson){
        mdatajson=datajson;
    }
    /**
     * 更新
     */
    private boolean freshNetData() {
        // When offline, a toast is shown and false returned before any thread starts, so no reply
        // will ever arrive.
        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！3", Toast.LENGTH_SHORT).show();
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null,"SetBillData",0,mdatajson);
            }
        }).start();
        return true;
    }

    /**
     * True only means the request thread was started; the server's answer arrives later through
     * outHandler.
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
                    if (outHandler != null) {

                        // obj is cast to RequestMsg, and getData() must be non-null because
                        // toString is called on it.
                        RequestMsg infomsg = (RequestMsg) msg.obj;
                        String json = infomsg.getData().toString();
                        Log.i("保存单据:", json);
                        // An empty JSON array parses to a list of size 0, which takes the else
                        // branch and posts a save-failed message instead of forwarding.
                        List<BillOrderRet> list = JSON.parseArray(json, BillOrderRet.class);
                        //数据有服务器发送过来，此时才插入更新数据。
                        if (list.size() > 0) {
                            Log.i("保存单据1:", json);
                            Message message = outHandler.obtainMessage();
                            message.arg2 = 88;
                            message.what = 9900;
                            // The original RequestMsg is forwarded as obj, so the receiver can
                            // read the full reply, not just the parsed list.
                            message.obj = msg.obj;
                            outHandler.sendMessage(message);

                        } else {
                            EventCenter.getInstance().post("单据保存失败。");
                        }
                    }
                    break;
                case 9901://连接异常
                case 9902://错误响应码
                    // Both error codes are forwarded under the same what, with the reply object
                    // turned into a string.
                    if (outHandler != null) {
                        Message message = outHandler.obtainMessage();
                        message.what = msg.what;
                        message.obj = msg.obj.toString();
                        outHandler.sendMessage(message);
                    }
                    break;
                default:
                    EventCenter.getInstance().post(msg.obj.toString());
                    break;
            }
        }
    };
}
