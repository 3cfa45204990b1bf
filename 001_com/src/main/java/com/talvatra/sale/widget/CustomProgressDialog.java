/*
 * Loading dialog whose layout, centring and outside-touch behaviour are fixed when it is built;
 * setMessage returns the dialog so the call can chain straight into show().
 */
package com.talvatra.sale.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.talvatra.sale.R;

/**
 * 加载中对话框：转圈进度条加一行提示文字
 */
public class CustomProgressDialog extends Dialog {

    private final TextView tvMsg;

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.custom_progress_dialog);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Only touches outside the dialog are ignored; the back key can still cancel it.
        setCanceledOnTouchOutside(false);
        tvMsg = (TextView) findViewById(R.id.id_tv_loadingmsg);
    }

    public CustomProgressDialog setMessage(String strMessage) {
        tvMsg.setText(strMessage);
        return this;
    }
}
