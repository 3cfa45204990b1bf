/*
 * Sends a prepared goods category JSON to the server and upserts the categories in the reply into
 * the local category table before passing the reply to outHandler. execute starts the request on a
 * worker thread with mHandler as the reply target. mHandler forwards codes 9901 and 9902 to
 * outHandler and posts the text of any other code on EventCenter.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Category;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.dao.CategoryDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;

import java.util.List;

public class GoodsTypeInfoTask {
    /**
     * Sent unchanged as the request body.
     */
    private String mdatajson;
    private Handler outHandler;
    private CategoryDao categoryDao;
    public void setOutHandler(Handler outHandler) {
        this.outHandler = outHandler;
    }

    public GoodsTypeInfoTask(String mdatajson) {
        this.mdatajson = mdatajson;
        categoryDao = BaseApplication.getInstance().getDaoSession().getCategoryDao();
    }

    /**
     * Bound to the Looper of the thread that constructs the task.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Message message;

            switch (msg.what) {
                case 9900:
                    // When outHandler is not set, the reply is dropped and no categories are
                    // saved.
                    if (outHandler != null) {
                        RequestMsg infomsg = (RequestMsg) msg.obj;
                        String json = infomsg.getData().toString();
                        List<Category> list = JSON.parseArray(json, Category.class);
                        // An empty list posts a save-failure text instead of notifying outHandler.
                        if (list.size() > 0) {
                            categoryDao.insertOrReplaceInTx(list);
                            message = outHandler.obtainMessage();
                            // arg2 is fixed at 88, and obj stays the original RequestMsg.
                            message.arg2 = 88;
                            message.what = 9900;
                            message.obj = msg.obj;
                            outHandler.sendMessage(message);
                        } else
                            EventCenter.getInstance().post("商品分类保存失败。");
                    }
                    break;
                case 9901:
                case 9902:
                    // outHandler is used here without a check, so setOutHandler must be called
                    // before execute.
                    message = outHandler.obtainMessage();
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
    private boolean freshNetData() {
        //检查如果没网络，尝试网络，ok则网络数据刷新到缓存
        // 如果网络无法访问那么就提示用户无法访问网络云服务器，结束刷新
        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            // The toast is shown on the calling thread, so execute must run on a thread with a
            // Looper.
            Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！3",
                    Toast.LENGTH_SHORT).show();

            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null, "SetGoodsTypeInfo", 0, mdatajson);

            }
        }).start();
        // True only means the request thread was started.
        return true;
    }

    public Boolean execute() {
        return freshNetData();
    }
}
