/*
 * Abstract FragmentActivity base that makes subclasses supply loading-dialog show and hide, and
 * closes the screen when a view's click calls goBack.
 */
package com.talvatra.sale.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * 分页报表界面（ViewPager + Fragment）的基类：子类提供加载对话框，返回按钮调用 goBack
 */
public abstract class BaseFragment extends FragmentActivity {

    protected abstract void showLoadingDialog(String message);

    protected abstract void hideLoadingDialog();

    public void goBack(View view) {
        finish();
    }
}
