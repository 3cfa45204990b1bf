/*
 * Asks the server for the main web URL of the logged-in user and hands the reply to outHandler.
 * The constructor builds the request JSON from the current user, and execute sends it on a worker
 * thread with mHandler as the reply target. mHandler then forwards the reply, or the error text,
 * to outHandler.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.syrovia.view.DzContext;
import com.google.gson.Gson;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;

import java.util.HashMap;

public class MainWebUrlTask {  
    private Handler outHandler;
    
    public void setOutHandler(Handler outHandler) {
        this.outHandler = outHandler;
    }

    /**
     * Reads the current user three times, so a user must be logged in before the task is built;
     * the JSON is fixed here and reused by every execute.
     */
    public MainWebUrlTask() {
        Gson gson = new Gson();

        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FPassword", BaseApplication.getInstance().getUser_2().getFPassword());
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        mdatajson = gson.toJson(paramMap);
    }

    private String mdatajson;

    private boolean freshNetData() {
        //检查如果没网络，尝试网络，ok则网络数据刷新到缓存
        // 如果网络无法访问那么就提示用户无法访问网络云服务器，结束刷新
        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6",  Toast.LENGTH_SHORT).show();
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null, "GetMainWebUrl", 111, mdatajson);

            }
        }).start();
        return true;
    }

    /**
     * Initialised before the constructor body runs, and bound to the Looper of the constructing
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Message message;

            switch (msg.what) {
                case 9900:
                    if (outHandler != null) {
                        RequestMsg infomsg = (RequestMsg) msg.obj;
                        String json = infomsg.getData().toString();
                        // The data is only logged here; outHandler receives the RequestMsg itself,
                        // with arg2 set to 88.
                        Log.d("自动登录1,", json);

                        message=outHandler.obtainMessage();
                        message.arg2 = 88;
                        message.what = 9900;
                        message.obj = msg.obj;
                        outHandler.sendMessage(message);
                    }
                    break;
                case 9901:
                case 9902:
                    // outHandler must already be set at this point; the text of obj is forwarded
                    // under the same code.
                    message = outHandler.obtainMessage();
                    message.what = msg.what;
                    message.obj = msg.obj.toString();
                    outHandler.sendMessage(message);
                    break;
                // Any other code posts its text on EventCenter and never reaches outHandler.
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
