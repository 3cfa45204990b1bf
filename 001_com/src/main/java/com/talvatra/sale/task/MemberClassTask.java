/*
 * Fetches MemberClass records from the server using a caller-supplied JSON query and posts the
 * parsed list on EventCenter. execute starts the request on a worker thread with mHandler as the
 * reply target. Every reply, successful or not, is reported through EventCenter.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.MemberClass;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.utils.AppUtil;

import java.util.List;

public class MemberClassTask {
private Handler outHandler;

    public void setOutHandler(Handler outHandler) {
        this.outHandler = outHandler;
    }

    /**
     * The JSON is sent unchanged to GetPosDataList.
     */
    public MemberClassTask(String datajson) {
        mdatajson = datajson;
    }

    private String mdatajson;

    private boolean freshNetData() {
        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6",  Toast.LENGTH_SHORT).show();
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                    AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null, "GetPosDataList", 0, mdatajson);

            }
        }).start();
        return true;
    }

    /**
     * Bound to the Looper of the thread that constructs the task.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 9900:
                    RequestMsg infomsg = (RequestMsg) msg.obj;
                    String json = infomsg.getData().toString();
                    List<MemberClass> list = JSON.parseArray(json, MemberClass.class);
                    // An empty list posts a fixed text instead of the list, so subscribers must
                    // handle both a List and a String.
                    if (list.size() > 0) {
                            EventCenter.getInstance().post(list);
                    } else
                          EventCenter.getInstance().post("没有次卡信息。");
                    break;
                // Every other code, including error replies, posts the text of obj.
                default:
                    EventCenter.getInstance().post(msg.obj.toString());
                    break;
            }
        }
    };

    public Boolean execute() {
        return freshNetData();
    }
}
