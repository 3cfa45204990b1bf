/*
 * Fetches QR code data from the cloud service and reports the outcome only through EventCenter
 * posts, not a caller handler. execute() checks the network and starts a thread. That thread
 * builds a fastjson body from the current user and posts "QrCode" through AccessNet.postdatatonet,
 * with mHandler as the reply target. mHandler runs on the constructing thread's Looper and turns
 * each result code into a string event.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;

import java.sql.Connection;
import java.util.HashMap;

public class QRCodeTask {

    private String mResultData = "";
    private Connection conn;
    private String msg = "操作失败";

    private int PageIndex = 0;

    public QRCodeTask(String strUserID) {


    }

    protected boolean isfreshshowdata = false;

    /**
     * Subscribers must tell data from error strings by content, since every outcome is posted as a
     * plain string.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i("二维码:", "dsfads_" + msg.what);
            switch (msg.what) {
                case 9900:
                    isfreshshowdata = false;
                    Msg infomsg = (Msg) msg.obj;
                    String json2 = infomsg.getData().toString();
                    Log.i("二维码:", "3_" + json2);
                    // An empty data string is reported as the wrong-password message instead of
                    // being posted as data.
                    if (json2.length() > 0) {
                        EventCenter.getInstance().post(json2);
                    } else {
                        EventCenter.getInstance().post("用户密码不对");
                    }
                    break;
                // The error payload is posted unchanged, while 9902 below gets an "操作出错：" prefix.
                case 9901://返回错误
                    isfreshshowdata = false;
                    String json3 = msg.obj.toString();
                    EventCenter.getInstance().post(json3);
                    break;
                case 9902://返回出错
                    isfreshshowdata = false;
                    EventCenter.getInstance().post("操作出错：" + msg.obj.toString());
                    break;
                // Other codes are ignored, so only 9900, 9901 and 9902 produce an event.
                default:
                    break;
            }

        }
    };

    private boolean freshNetData(int iPageIndex) {

        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6", Toast.LENGTH_SHORT).show();
            isfreshshowdata = false;
            return false;
        }
        Log.i("二维码:", "A");
        new Thread(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> paramMap = new HashMap<String, Object>();
                // The StockId key carries the current user's FCorpID value.
                paramMap.put("StockId", BaseApplication.getInstance().getUser_2().getFCorpID());

                String fastjsonData = JSON.toJSONString(paramMap);
                Log.i("二维码:", fastjsonData);
                // A false return only clears the flag, and the caller gets no event from this
                // path.
                boolean re = AccessNet.postdatatonet(DzContext.getApplicationContext(), mHandler, null, "QrCode", 0, fastjsonData);

                if (!re) {
                    isfreshshowdata = false;
                }
            }
        }).start();

        return true;
    }


    public Boolean execute() {
        return freshNetData(PageIndex);
    }


    protected void onPostExecute(Boolean isTure) {
        if (isTure) {
            Log.i("二维码A3:", "A");
            EventCenter.getInstance().post(mResultData);
        } else {
            Log.i("二维码A4:", "A");
            EventCenter.getInstance().post(msg);
        }
    }

}
