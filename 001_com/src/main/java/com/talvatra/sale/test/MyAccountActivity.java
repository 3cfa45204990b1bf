/*
 * Shows the account of the logged-in user: number, name, store and the account's end date.
 */
package com.talvatra.sale.test;

import android.os.Bundle;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.User;
import com.talvatra.sale.ui.BaseApplication;

/**
 * Read-only screen: every value comes from the user object held by BaseApplication, and nothing
 * here writes back to it or refreshes it.
 */
public class MyAccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_my_account);
        setTitleText("我的账户");
        // The user is read once here, so changes made while this screen is open are not shown.
        User user = BaseApplication.getInstance().getUser_2();
        ((TextView) findViewById(R.id.tv_user_number)).setText(user.getFNumber());
        ((TextView) findViewById(R.id.tv_user_name)).setText(user.getFName());
        ((TextView) findViewById(R.id.tv_stock_name)).setText(user.getFStockName());
        ((TextView) findViewById(R.id.tv_end_date)).setText(user.getFEndDate());
    }
}
