/*
 * Logs a user in against the server: execute posts the user number, password, code and key as JSON
 * on a worker thread, with mHandler as the reply target. A reply with rows is parsed into User
 * records and upserted into the user table. The first user's FAppUrl is then written into the
 * stored ParaData as FBaseUrl before the reply is forwarded to outHandler. Codes 9901 and 9902
 * become EventCenter text posts, and a reply with no rows shows a toast.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.talvatra.sale.bean.Msg;
import com.talvatra.sale.bean.ParaData;
import com.talvatra.sale.bean.User;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.UserDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;
import com.talvatra.sale.utils.DBUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginTask{
    private String mUserno;
    private String mPassword;
    private String mCode;
    private String key;
    private Handler outHandler;
    /**
     * Read by onPostExecute; the reply handler fills a local list of its own, not this field.
     */
    List<User> list = new ArrayList<User>();
    /**
     * Text posted by onPostExecute when it is given false.
     */
    private String msg="操作失败";
    /**
     * Page sent with the login request; it is always 0 because nothing in the class changes it.
     */
    private int PageIndex=0;//开始记录

    public LoginTask(String key,String code, String userno, String password) {
        this.key=key;
        mCode=code;
        mUserno = userno;
        mPassword = password;
    }


    public void setOutHandler(Handler outHandler) {
        this.outHandler = outHandler;
    }

    protected boolean isfreshshowdata = false;
    /**
     * Bound to the Looper of the constructing thread, so the task must be created on a thread that
     * has one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9900:
                    isfreshshowdata = false;
                    Msg infomsg = (Msg) msg.obj;
                    String json = infomsg.getData().toString();
                    // Needs both a positive row count and a non-empty data string; otherwise the
                    // user sees only the toast and outHandler receives nothing.
                    if (infomsg.getFRowCount() > 0 && json.length() > 0) {
                        List<User> list = JSON.parseArray(json, User.class);
                        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
                        UserDao userDao = daoSession.getUserDao();
                        userDao.insertOrReplaceInTx(list);
                        if(list.size()>0)
                        {
                            // Only the first user updates ParaData, so its FAppUrl becomes the
                            // stored base URL.
                            User user = list.get(0);
                            DBUtils dbUtils=new DBUtils();
                            ParaData para_row=dbUtils.getParaData();
                            List<ParaData> paraList=new ArrayList<ParaData>();
                            // The existing ParaData row is modified and saved back with
                            // insertOrReplace, so the stored row with the same key is overwritten.
                            para_row.setFBaseUrl(user.getFAppUrl());
                            paraList.add(para_row);
                            BaseApplication.getInstance().getDaoSession().getParaDataDao().insertOrReplaceInTx(paraList);
                            para_row=dbUtils.getParaData();

                        }
                        // outHandler is used without a check, so setOutHandler must be called
                        // before execute; obj is a copy of the whole incoming Message, not the Msg
                        // inside it.
                        Message message=outHandler.obtainMessage();
                        message.what=9900;
                        message.obj=Message.obtain(msg);
                        outHandler.sendMessage(message);

                        Log.d("用户登录3,", list.size()+"");


                    } else {

                          Toast.makeText(DzContext.getApplicationContext(), "用户名不存在或密码有误！", Toast.LENGTH_SHORT).show();
                    }

                    break;
                case 9901:
                    isfreshshowdata = false;
                    String showjson = msg.obj.toString();
                          EventCenter.getInstance().post(showjson);
                    break;
                case 9902:
                    isfreshshowdata = false;
                    EventCenter.getInstance().post("操作出错：" + msg.obj.toString());
                    break;
            }

        }
    };
    /**
     * Returns false and shows a toast without network; otherwise it starts the request and returns
     * true before any reply arrives.
     */
    private boolean freshNetData(final int iPageIndex) {

        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {
            Log.d("用户登录5,", "" );
             Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6",
                     Toast.LENGTH_SHORT).show();

            isfreshshowdata = false;

            return false;

        }else{
            Log.d("用户登录6,", "" );
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> paramMap = new HashMap<String, Object>();
                // mUserID is always sent as 0.
                int userid=0;

                paramMap.put("mUserID",userid);
                paramMap.put("user_no",mUserno);
                paramMap.put("user_password",mPassword);
                paramMap.put("Code", mCode);
                paramMap.put("Key",key);
                paramMap.put("PageIndex",iPageIndex);

                String fastjsonData = JSON.toJSONString(paramMap);

                boolean re = AccessNet.postdatatonet(DzContext.getApplicationContext(),mHandler, null,"UserLogin", 6, fastjsonData);
                if (!re)
                    isfreshshowdata = false;

            }
        }).start();
        return true;
    }
    public Boolean execute() {
        return freshNetData(this.PageIndex);
    }
    /**
     * Posts the list field on EventCenter when given true, or the msg text when given false.
     */
    protected void onPostExecute(Boolean success) {
        if (success) {
            EventCenter.getInstance().post(list);
        } else {
            EventCenter.getInstance().post(msg);
        }
    }
}
