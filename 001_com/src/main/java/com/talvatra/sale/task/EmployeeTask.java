/*
 * Syncs one page of employee records from the server into the local database through EmployeeDao,
 * using a stored time-and-id marker so that only newer rows are requested. execute calls
 * freshNetData with iPageIndex. A background thread builds the request from the logged-in user and
 * the marker and posts it through AccessNet.postdatatonet with mHandler as the reply target.
 * mHandler parses the success reply, reports progress to EventCenter, saves the rows, advances the
 * marker and forwards the message to outHandler tagged with urlno. Connection and response-code
 * errors are posted to EventCenter only.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Employee;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.SysAutoNo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.EmployeeDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmployeeTask {

    /**
     * The default is replaced by the constructor argument; it is sent as FDatatype and passed to
     * postdatatonet.
     */
    private int iDatatype = 12;//数据来源处理标识
    List<Employee> list = new ArrayList<>();//分页数据列表
    private String error = "";
    /**
     * Never changed in this class, so each execute requests page 0.
     */
    private int iPageIndex = 0;
    protected boolean isfreshshowdata = false;
    private int ftotalcount = 0;
    /**
     * Key of this task's sync marker; it is read before each request and rewritten only after a
     * page is saved.
     */
    private String sBaseInfoTs = "Employee_FLastTime";
    /**
     * When true, the offline toast is suppressed, so background refreshes fail without a message.
     */
    private boolean isAutoFresh;//自类获取数据的方式
    private Handler outHandler;
    private int urlno;

    public EmployeeTask(int datatype,boolean isAutoFresh) {
        this.iDatatype = datatype;
        this.isAutoFresh = isAutoFresh;//自类获取数据的方式
    }

    /**
     * urlno comes back as arg2 on forwarded messages; set both before execute, or successful rows
     * are not saved.
     */
    public void setOutHandler(Handler outHandler,int urlno) {
        this.outHandler = outHandler;
        this.urlno=urlno;
    }
    /**
     * 处理分页数据
     * @param iPageIndex
     * @return
     */
    private boolean freshNetData(final int iPageIndex) {
        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            if(!isAutoFresh) {//定时后台刷新不做提示
                Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！8", Toast.LENGTH_SHORT).show();
            }
            isfreshshowdata=false;
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // FLastID and FLastTime from this marker limit the reply to rows changed since the
                // last stored sync.
                SysAutoNo mTsRow=CommonUtil.getBaseInfoLastTime(sBaseInfoTs);//获得数据同步标识
                HashMap<String,Object> paramMap = new HashMap<>();
                paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
                paramMap.put("FLastID",mTsRow.getFLastID());
                paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
                paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());//登陆选择的仓库
                paramMap.put("FLastTime",mTsRow.getFDateID());
                paramMap.put("FDatatype",iDatatype);//分页数据区
                paramMap.put("FPageIndex",iPageIndex);
                // Requests are capped at 200 rows per page.
                paramMap.put("FPageSize",200);
                String fastjsonData=JSON.toJSONString(paramMap);
                boolean re = AccessNet.postdatatonet(DzContext.getApplicationContext(), mHandler, null,
                                        "GetPosBaseInfo",iDatatype,fastjsonData);
                // When the post cannot be sent, only the flag is reset here, on the background
                // thread; no message reaches outHandler.
                if(!re){
                    isfreshshowdata=false;
                }
            }
        }).start();
        return true;
    }

    public Boolean execute() {
        boolean re = freshNetData(iPageIndex);
        return re;
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9900://数据请求成功
                    isfreshshowdata=false;
                    Msg infomsg = (Msg) msg.obj;
                    // The marker is logged before the data check, so it is also logged for empty
                    // replies.
                    Log.d("数据同步,getFLastTime:", infomsg.getFLastTime()+"");
                    String json = infomsg.getData().toString();
                    // Any non-empty data string passes, unlike the stricter length check for
                    // categories. A positive row count with "[]" data is therefore parsed, and an
                    // empty list is saved.
                    if(infomsg.getFRowCount()>0&&json.length()>0) {
                        List<Employee> list = JSON.parseArray(json, Employee.class);
                        // Without an outer handler, a bare success Result is posted and nothing is
                        // saved, so the marker stays where it was.
                        if (outHandler == null) {
                            Result result = new Result();
                            result.setCode(SynTask.SQL_SYN_BASEDATA);
                            result.setSuccess(true);
                            EventCenter.getInstance().post(result);
                            return;
                        }
                        // Progress goes out twice, for example 0 of 40 and then 40 of 40 once the
                        // rows are stored.
                        ftotalcount=infomsg.getFRowCount();
                        Result result = new Result();
                        result.setMsg("导购员列");
                        result.setCode(SynTask.SQL_SYN_BASEDATA);
                        result.setTotalsize(ftotalcount);
                        result.setPagesize(infomsg.getFPageSize());
                        result.setTransferredBytes(0);
                        EventCenter.getInstance().post(result);

                        DaoSession daoSession= BaseApplication.getInstance().getDaoSession();
                        EmployeeDao employeeDao=daoSession.getEmployeeDao();
                        // One transaction inserts new rows and replaces rows with matching keys.
                        employeeDao.insertOrReplaceInTx(list);

                        // The marker is written after the insert, so a failed insert leaves the
                        // next request asking from the old position.
                        CommonUtil.setBaseInfoLastTime(sBaseInfoTs,infomsg.getFLastTime());

                        result.setTransferredBytes(ftotalcount);
                        EventCenter.getInstance().post(result);

                        Message message = outHandler.obtainMessage();
                        message.arg2 = urlno;
                        message.what = 9900;
                        // The original Message itself becomes obj, so the receiver must read
                        // msg.obj to reach the Msg.
                        message.obj = Message.obtain(msg);
                        outHandler.sendMessage(message);
                    }else{
                        // An empty page is still forwarded, so the outer handler sees a reply for
                        // urlno either way.
                        if(outHandler!=null){
                            Message message = outHandler.obtainMessage();
                            message.arg2 = urlno;
                            message.what = 9900;
                            message.obj = Message.obtain(msg);
                            outHandler.sendMessage(message);
                        }else{
                            EventCenter.getInstance().post("未有符合条件的记录");
                        }
                    }
                    break;
                case 9901://连接异常
                    isfreshshowdata=false;
                    EventCenter.getInstance().post(msg.obj.toString());
                    break;
                // Error response codes are prefixed and posted to EventCenter; outHandler is not
                // told.
                case 9902://错误响应码
                    isfreshshowdata=false;
                    EventCenter.getInstance().post("操作出错：" + msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * On success, a Result with code SQL_SYN_BASEDATA is posted; otherwise the error field's text
     * is posted.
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
