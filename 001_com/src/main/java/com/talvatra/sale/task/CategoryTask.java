/*
 * Pulls one page of product categories from the server for incremental sync and saves them in the
 * local database through CategoryDao. execute calls freshNetData with PageIndex. A background
 * thread reads the stored sync marker, builds the request map and posts it through
 * AccessNet.postdatatonet with mHandler as the reply target. On a success reply, mHandler parses
 * the rows and posts progress Results to EventCenter. It then saves the rows, advances the marker
 * and forwards the message to outHandler, tagged with urlno. isfreshshowdata is cleared on every
 * reply and whenever the request cannot be started.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Category;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.dao.CategoryDao;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryTask {

    /**
     * The default is overwritten by the constructor; the value is sent as FDatatype and also
     * passed to postdatatonet.
     */
    private int iDatatype = 2;//数据来源处理标识
    List<Category> list = new ArrayList<>();//分页数据列表
    private String error = "";
    /**
     * Never changed in this class, so every execute requests page 0.
     */
    private int PageIndex = 0;
    protected boolean isfreshshowdata = false;
    /**
     * Key of the stored sync marker for categories; it is read before each request and written
     * after rows are saved.
     */
    private String sBaseInfoTs = "Category_FLastTime";
    private int ftotalcount = 0;
    private boolean isAutoFresh;//自类获取数据的方式
    private Handler outHandler;
    /**
     * Echoed back as arg2 on forwarded messages, so one outer handler can tell which sync task
     * replied.
     */
    private int urlno;

    public CategoryTask(int datatype, boolean isAutoFresh) {
        this.iDatatype = datatype;
        this.isAutoFresh = isAutoFresh;//自类获取数据的方式
    }

    /**
     * Call this before execute; without an outer handler, a successful reply is neither saved nor
     * forwarded.
     */
    public void setOutHandler(Handler outHandler, int urlno) {
        this.outHandler = outHandler;
        this.urlno = urlno;
    }

    /**
     * 处理分页数据
     *
     * @param iPageIndex
     * @return
     */
    private boolean freshNetData(final int iPageIndex) {
        // When offline, false is returned and the flag is cleared before any thread starts.
        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            if (!isAutoFresh) {
                Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！8", Toast.LENGTH_SHORT).show();
            }
            isfreshshowdata = false;
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The marker supplies FLastID and FLastTime, so the server can return only rows
                // changed since the last sync.
                SysAutoNo mTsRow = CommonUtil.getBaseInfoLastTime(sBaseInfoTs);//获得数据同步标识
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
                paramMap.put("FLastID", mTsRow.getFLastID());
                paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
                paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());//登陆选择的仓库
                paramMap.put("FLastTime", mTsRow.getFDateID());
                paramMap.put("FDatatype", iDatatype);//分页数据区
                paramMap.put("FPageIndex", iPageIndex);
                // Page size is fixed at 200 rows per request.
                paramMap.put("FPageSize", 200);
                String fastjsonData = JSON.toJSONString(paramMap);
                boolean re = AccessNet.postdatatonet(DzContext.getApplicationContext(), mHandler, null,
                        "GetPosBaseInfo", iDatatype, fastjsonData);
                // If the post cannot be sent, only the flag is reset here, on the background
                // thread; a failure never reaches outHandler from this point.
                if (!re) {
                    isfreshshowdata = false;
                }
            }
        }).start();
        return true;
    }

    public Boolean execute() {
        boolean re = freshNetData(PageIndex);
        return re;
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9900://数据请求成功
                    isfreshshowdata = false;
                    Msg infomsg = (Msg) msg.obj;
                    String json = infomsg.getData().toString();
                    Log.i("数据同步Category:", json);
                    // Needs a positive row count and a data string longer than 6 characters; a
                    // bare "[]" (2 characters) goes to the else branch and is not parsed.
                    if (infomsg.getFRowCount() > 0 && json.length() > 6) {
                        List<Category> list = JSON.parseArray(json, Category.class);
                        // With no outer handler, only a success Result is posted: rows are not
                        // saved and the marker is not advanced.
                        if (outHandler == null) {
                            Result result = new Result();
                            result.setMsg("商品分类");
                            result.setCode(SynTask.SQL_SYN_BASEDATA);
                            result.setSuccess(true);
                            EventCenter.getInstance().post(result);
                            return;
                        }
                        // Progress is posted twice, before and after the save. For example, with
                        // 150 rows the first Result carries 0 of 150 and the second 150 of 150.
                        ftotalcount = infomsg.getFRowCount();
                        Result result = new Result();
                        result.setMsg("商品分类");
                        result.setCode(SynTask.SQL_SYN_BASEDATA);
                        result.setTotalsize(ftotalcount);
                        result.setPagesize(infomsg.getFPageSize());
                        result.setTransferredBytes(0);
                        EventCenter.getInstance().post(result);

                        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
                        CategoryDao categoryDao = daoSession.getCategoryDao();
                        // All rows are written in one transaction, and rows whose keys already
                        // exist are replaced.
                        categoryDao.insertOrReplaceInTx(list);
                        // The marker advances only after the insert returns, so if the insert
                        // throws, the next sync asks again from the old marker.
                        CommonUtil.setBaseInfoLastTime(sBaseInfoTs, infomsg.getFLastTime());
                        Log.i("数据同步getFLastTime:", infomsg.getFLastTime()+"");

                        result.setTransferredBytes(ftotalcount);
                        EventCenter.getInstance().post(result);

                        Message message = outHandler.obtainMessage();
                        message.arg2 = urlno;
                        message.what = 9900;
                        // The whole Message is passed as obj, not the Msg inside it, so the
                        // receiver must unwrap msg.obj.
                        message.obj = Message.obtain(msg);
                        outHandler.sendMessage(message);
                    } else {
                        // An empty page is still forwarded with the same what and arg2, so a
                        // caller waiting on urlno still gets a reply.
                        if (outHandler != null) {
                            Message message = outHandler.obtainMessage();
                            message.arg2 = urlno;
                            message.what = 9900;
                            message.obj = Message.obtain(msg);
                            outHandler.sendMessage(message);
                        } else {
                            EventCenter.getInstance().post("未有符合条件的记录");
                        }
                    }
                    break;
                case 9901://连接异常
                    // Connection errors go straight to EventCenter as text and are never forwarded
                    // to outHandler.
                    isfreshshowdata = false;
                    EventCenter.getInstance().post(msg.obj.toString());
                    break;
                case 9902://错误响应码
                    isfreshshowdata = false;
                    EventCenter.getInstance().post("操作出错：" + msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * On success, a Result with code SQL_SYN_BASEDATA is posted; otherwise the error string field
     * is posted as is.
     */
    protected void onPostExecute(Boolean success) {
        if (success) {
            Result result = new Result();// 通知时间的处理
            result.setCode(SynTask.SQL_SYN_BASEDATA);
            result.setSuccess(success);
            EventCenter.getInstance().post(result);
        } else {
            EventCenter.getInstance().post(error);
        }
    }

}
