/*
 * Extends the titled base screen so the soft keyboard starts hidden and, when it opens, the window
 * pans instead of resizing to keep the focused field visible.
 */
package com.talvatra.sale.base;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * 带输入框界面的基类：软键盘开始时隐藏，弹出时界面上移以露出输入框
 */
public class BaseIMActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
