/*
 * Fetches stock totals for a caller-built JSON query and publishes them through EventCenter.
 * execute checks the network and sends the query on a background thread through AccessNet. The
 * reply reaches mHandler, which parses it into StockTotal objects and posts either the list or a
 * text message as an event.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.bean.StockTotal;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.utils.AppUtil;

import java.util.List;

public class StockTotalTask {
    private Handler outHandler;

    public void setOutHandler(Handler handler){
        this.outHandler = handler;
    }

    private String mdatajson;

    /**
     * The query JSON is sent to the server exactly as given; this class neither builds nor checks
     * it.
     */
    public StockTotalTask(String mdatajson){
        this.mdatajson = mdatajson;
    }

    private  Handler mHandler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 9900 :
                    RequestMsg infomsg = (RequestMsg) msg.obj;
                    String json = infomsg.getData().toString();
                    List<StockTotal> list =  JSON.parseArray(json, StockTotal.class);
                    // A non-empty list is posted as the event object itself, so subscribers
                    // receive the List. An empty list yields a text message instead.
                    if(list.size()>0){
                        EventCenter.getInstance().post(list);
                    }else{
                        EventCenter.getInstance().post("没有次卡信息。");
                    }
                    break;
                // Every other code, errors included, posts its object's text.
                default:
                    EventCenter.getInstance().post(msg.obj.toString());
                    break;
            }

        };
    };

    private boolean freshNetData(){
        if(!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())){
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6", Toast.LENGTH_SHORT).show();
            return false;
        }else{
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AccessNet.getbilldata(DzContext.getApplicationContext(),mHandler,null,"GetStockTotal",0,mdatajson);
                }
            }).start();
        }
        return true;
    }

    public Boolean execute(){
        return freshNetData();
    }
}
