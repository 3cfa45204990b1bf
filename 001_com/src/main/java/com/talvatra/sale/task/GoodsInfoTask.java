/*
 * Prepares a local file, named by a path, as a multipart form part on a background thread, and
 * keeps a GoodsDao for storing goods rows. execute checks connectivity and starts that thread.
 * mHandler handles server replies: on success it parses the data into Goods rows, saves them and
 * forwards the reply to outHandler, and on the two error codes it forwards the reply as text. The
 * DAO is fetched in the constructor, so the application's DaoSession must exist before the task is
 * created.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GoodsInfoTask {
    private Handler outHandler;
    private String mdatajson;
    private String filePath;
    /**
     * Fetched once at construction and reused by mHandler to save parsed rows.
     */
    private GoodsDao goodsDao;
    public void setOutHandler(Handler outHandler) {
        this.outHandler = outHandler;
    }

    /**
     * datajson is stored in mdatajson; sfilePath must name the file to wrap in the multipart part.
     */
    public GoodsInfoTask(String datajson,String sfilePath){
        mdatajson=datajson;
        filePath=sfilePath;
        goodsDao= BaseApplication.getInstance().getDaoSession().getGoodsDao();
    }
    /**
     * 更新
     */
    private boolean freshNetData() {
        // When offline, a toast is shown and false returned before any thread starts.
        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！3", Toast.LENGTH_SHORT).show();
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file is not checked for existence or readability before being wrapped.
                File upLoadFile=new File(filePath);
                RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), upLoadFile);
                // The part uses the form field "file", the file's own name as its filename, and an
                // octet-stream body.
                MultipartBody.Part.createFormData("file", upLoadFile.getName(), requestFile);
            }
        }).start();
        return true;
    }

    /**
     * True only means the background thread was started.
     */
    public Boolean execute() {
        return freshNetData();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every incoming what is logged before dispatch, including unexpected ones.
            Log.i("商品资料what:",msg.what+"");
            switch (msg.what) {
                case 9900://传输成功
                    if(outHandler!=null){
                        RequestMsg infomsg = (RequestMsg)msg.obj;
                        String json = infomsg.getData().toString();
                        Log.i("商品资料9989:",json);
                        // Rows are saved before the reply is forwarded, so the receiver finds the
                        // local table already updated.
                        List<Goods> list = JSON.parseArray(json, Goods.class);
                        //数据有服务器发送过来，此时才插入更新数据。
                        if(list.size()>0){
                            goodsDao.insertOrReplaceInTx(list);

                            Message message = outHandler.obtainMessage();
                            message.arg2 = 88;
                            message.what = 9900;
                            // The original RequestMsg is forwarded as obj, with arg2 set to 88 and
                            // what to 9900.
                            message.obj = msg.obj;
                            outHandler.sendMessage(message);

                        }else{
                            EventCenter.getInstance().post("会员保存失败。");
                        }
                    }
                    break;
                case 9901://连接异常
                case 9902://错误响应码
                    // Both error codes reach outHandler with the same what and the reply object
                    // turned into a string.
                    Message message = outHandler.obtainMessage();
                    message.what = msg.what;
                    message.obj = msg.obj.toString();
                    outHandler.sendMessage(message);
                    break;
                default:
                    // Any other code posts the reply object's text to EventCenter.
                    EventCenter.getInstance().post(msg.obj.toString());
                    break;
            }
        }
    };
}
