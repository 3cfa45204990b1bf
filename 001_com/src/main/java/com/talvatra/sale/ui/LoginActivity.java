/*
 * The launcher: logs a user in with LoginTask and opens MainActivity. An empty user number or
 * password is refused before any request. On success (9900) the logged-in user, which LoginTask
 * has just stored in the user table, is saved as SP_USER_INFO for BaseApplication.getUser_2(), the
 * screen type is measured, and the first-load flag is raised so MainActivity syncs once. A refusal
 * arrives as a String through EventCenter (LoginTask's 9901/9902) and is shown under the fields.
 */
package com.talvatra.sale.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.User;
import com.talvatra.sale.dao.UserDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.task.LoginTask;
import com.talvatra.sale.utils.DeviceUtil;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class LoginActivity extends BaseActivity {
    private EditText et_userno, et_password;
    private TextView tv_message;
    private String mUserno;

    /**
     * LoginTask posts the server's refusal text (9901) and transport errors (9902) as Strings.
     */
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        @Subscribe
        public void onEvent(String error) {
            hideLoadingDialog();
            tv_message.setText(error);
        }
    };

    /**
     * LoginTask forwards only 9900, after it has upserted the returned users.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 9900) {
                hideLoadingDialog();
                onLoginSuccess();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTopBar();
        setContentView(R.layout.activity_login);
        EventCenter.bindContainerAndHandler(this, mEventHandler);
        et_userno = (EditText) findViewById(R.id.et_userno);
        et_password = (EditText) findViewById(R.id.et_password);
        tv_message = (TextView) findViewById(R.id.tv_message);
        Button btn_login = (Button) findViewById(R.id.btn_login);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
    }

    private void login() {
        mUserno = et_userno.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        if (mUserno.length() == 0 || password.length() == 0) {
            tv_message.setText(R.string.login_empty);
            return;
        }
        tv_message.setText("");
        showLoadingDialog(getString(R.string.login_doing));
        LoginTask loginTask = new LoginTask(DeviceUtil.getUniqueId(this), "", mUserno, password);
        loginTask.setOutHandler(handler);
        if (!loginTask.execute()) {
            hideLoadingDialog();
        }
    }

    private void onLoginSuccess() {
        UserDao userDao = BaseApplication.getInstance().getDaoSession().getUserDao();
        List<User> users = userDao.queryBuilder().where(UserDao.Properties.FNumber.eq(mUserno)).list();
        if (users.size() < 1) {
            return;
        }
        User user = users.get(0);
        BaseApplication.getInstance().getSpUtil().addString("SP_USER_INFO", JSON.toJSONString(user));
        BaseApplication.getInstance().setUser(user);
        Constants.sysPara.Screen_Type = getScreenType();
        Constants.spClass.SP_FIRST_LOAD = true;
        gotoActivity(MainActivity.class);
        defaultFinish();
    }

    /**
     * 1 for a phone (diagonal under 7 inches), which gets the phone bill screens; 2 for a tablet
     * or POS terminal, as SettingActivity measures the screen.
     */
    private int getScreenType() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        return Math.sqrt(x + y) < 7 ? 1 : 2;
    }
}
