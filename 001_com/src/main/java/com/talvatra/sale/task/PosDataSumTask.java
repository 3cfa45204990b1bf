/*
 * Requests a POS sales summary from the cloud service, with a caller-supplied JSON body. execute()
 * checks the network and posts "GetPosDataSum" through AccessNet.postdatatonet on a new thread.
 * mHandler wraps the reply, with its paging details, into a ResultRpt for the handler set by
 * setOutHandler.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.ResultRpt;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.utils.AppUtil;

public class PosDataSumTask {
    private String mdatajson;
    private Handler outHandler;

    public void setOutHandler(Handler handler) {
        this.outHandler = handler;
    }

    /**
     * The JSON is sent verbatim; no user fields are added here.
     */
    public PosDataSumTask(String strjson) {
        mdatajson = strjson;
    }

    /**
     * Bound to the constructing thread's Looper, so replies are handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.i("零售汇总:msg.what:", msg.what + "");
            switch (msg.what) {
                case 9900:

                    // The reply is read as Msg. Its data text plus page count, index, size and row
                    // count go into a ResultRpt, so the caller gets the raw JSON together with its
                    // paging info.
                    Msg infomsg = (Msg) msg.obj;
                    String strjson = infomsg.getData().toString();
                    ResultRpt result = new ResultRpt();
                    result.setMsg(strjson);
                    result.setPageCount(infomsg.getFpagecount());
                    result.setPageIndex(infomsg.getFpageindex());
                    result.setPageSize(infomsg.getFPageSize());
                    result.setRowCount(infomsg.getFRowCount());
                    if (outHandler != null) {
                        Message message = outHandler.obtainMessage();
                        message.what = 9900;
                        message.obj = result;
                        outHandler.sendMessage(message);
                    }
                    break;
                // Every other code, 9901 and 9902 included, reaches the caller as 9901 with a null
                // obj, so the error text is not passed on.
                default:
                    if (outHandler != null) {
                        Message message = outHandler.obtainMessage();
                        message.what = 9901;
                        message.obj = null;
                        outHandler.sendMessage(message);
                    }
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
                // Only dispatch is reported by execute; the summary comes back later on mHandler.
                AccessNet.postdatatonet(DzContext.getApplicationContext(), mHandler, null, "GetPosDataSum", 0, mdatajson);
            }
        }).start();


        return true;
    }


    public Boolean execute() {
        return freshNetData();
    }
}
