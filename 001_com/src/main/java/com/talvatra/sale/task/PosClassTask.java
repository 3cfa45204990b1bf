/*
 * Runs a POS shift operation, either a handover or a query, against the cloud service. The
 * constructor fixes a JSON body holding the user's FItemID, FStockID and FCorpID and the class id.
 * execute(id) checks the network and then picks the endpoint from the id it is given. The request
 * runs on a background thread via AccessNet with mHandler as the reply target. mHandler forwards
 * outcomes to the handler set by setOutHandler, or posts them to EventCenter.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.google.gson.Gson;
import com.talvatra.sale.bean.PosClassRet;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 交班查询
 */
public class PosClassTask {

    private String mdatajson;
    private Handler outHandler;

    public void setOutHandler(Handler handler) {
        this.outHandler = handler;
    }

    /**
     * FClassID in the body comes from this argument, while the id passed to execute only chooses
     * the endpoint; the two are not linked.
     */
    public PosClassTask(Long mClassID) {
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FClassID", mClassID);

        mdatajson = gson.toJson(paramMap);


    }

    /**
     * Bound to the constructing thread's Looper, so replies from the worker thread are handled
     * there.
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
                        // An empty parsed list posts an error event instead of forwarding, and
                        // nothing is sent when outHandler is null.
                        List<PosClassRet> list = JSON.parseArray(json, PosClassRet.class);
                        if (list.size() > 0) {
                            Message message = outHandler.obtainMessage();
                            message.arg2 = 88;
                            // Unlike the list task, success is forwarded as 9900 with arg2 88,
                            // with obj still the RequestMsg.
                            message.what = 9900;
                            message.obj = msg.obj;
                            outHandler.sendMessage(message);
                        } else {
                            EventCenter.getInstance().post("获取交班数据出错.");
                        }
                    }
                    break;
                case 9901:
                case 9902:
                    // 9901 and 9902 keep their code, with the payload converted to a string; other
                    // codes become an EventCenter post.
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


    private boolean freshNetData(final Long mClassID) {

        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The comparison unboxes mClassID, so a null argument throws. A positive id such as 5
        // calls SetPosClass, while 0 or a negative id calls GetPosClass; both send 87 and the same
        // body.
        if (mClassID > 0L) {//交班
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null, "SetPosClass", 87, mdatajson);
                }
            }).start();

        } else {//查询
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null, "GetPosClass", 87, mdatajson);
                }
            }).start();
        }
        // true only means a request thread was started.
        return true;
    }


    public Boolean execute(Long mClassID) {
        return freshNetData(mClassID);
    }

}
