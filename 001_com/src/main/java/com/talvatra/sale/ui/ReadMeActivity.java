/*
 * Shows the help text: the one stored as SP_SYS_README when there is one, otherwise the text the
 * layout carries.
 */
package com.talvatra.sale.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.base.BaseActivity;

public class ReadMeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readme);
        setTitleText("帮助");
        String readme = BaseApplication.getInstance().getReadMe();
        if (!TextUtils.isEmpty(readme)) {
            ((TextView) findViewById(R.id.tv_readme)).setText(readme);
        }
    }
}
