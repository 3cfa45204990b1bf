/*
 * Sends one stock-check end request to the server and relays the reply to an outer handler. The
 * constructor builds the request JSON once from the current user's item, stock and corporation IDs
 * plus the given data type. execute sends that JSON on a background thread through AccessNet, and
 * the reply reaches mHandler, which checks it and forwards it to the handler given to
 * setOutHandler.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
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

public class StockCheckEndTask {
    private Handler outHandler;

    public void setOutHandler(Handler handler){
        this.outHandler = handler;
    }

    private String mdatajson;

    /**
     * Parameters are captured here with Gson, so a change of user after construction does not
     * alter the request.
     */
    public StockCheckEndTask(int mDataType){
        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FDataType", mDataType);
        mdatajson = gson.toJson(paramMap);
    }

    /**
     * Bound to the Looper of the thread that builds the task, so replies are handled on that
     * thread.
     */
    private  Handler mHandler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("盘点完成",""+msg.what);
            switch (msg.what){
                case 9900 :
                    // Without an outer handler a 9900 reply is dropped entirely, including the
                    // empty-list error text.
                    if(outHandler!=null){
                        RequestMsg infomsg = (RequestMsg) msg.obj;
                        String json = infomsg.getData().toString();
                        List<PosClassRet> list =  JSON.parseArray(json, PosClassRet.class);
                        // A non-empty PosClassRet list is forwarded with arg2 fixed at 88 and the
                        // original RequestMsg as obj. An empty list only posts an error text.
                        if(list.size()>0){
                            Message message = outHandler.obtainMessage();
                            message.arg2 = 88;
                            message.what = 9900;
                            message.obj = msg.obj;
                            outHandler.sendMessage(message);
                        }else{
                            EventCenter.getInstance().post("盘点完成出错.");
                        }
                    }
                    break;
                case 9901 :
                // Both codes are passed on with the same what value, and obj is turned into a
                // string.
                case 9902 :
                    if(outHandler!=null){
                        Message message = outHandler.obtainMessage();
                        message.what = msg.what;
                        message.obj = msg.obj.toString();
                        outHandler.sendMessage(message);
                    }
                    break;
                // Any other code posts its object's text to EventCenter.
                default:
                    EventCenter.getInstance().post(msg.obj.toString());
                    break;
            }

        };
    };

    /**
     * The toast is always shown when the network is down. Returning true only means the request
     * thread was started.
     */
    private boolean freshNetData(){
        if(!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())){
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6", Toast.LENGTH_SHORT).show();
            return false;
        }else{
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AccessNet.getbilldata(DzContext.getApplicationContext(),mHandler,null,"SetStockCheckEnd",0,mdatajson);
                }
            }).start();
        }
        return true;
    }

    public Boolean execute(){
        return freshNetData();
    }
}
