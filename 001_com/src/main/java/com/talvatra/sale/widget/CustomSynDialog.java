/*
 * Shows a non-cancelable sync progress dialog: the constructor inflates custom_syn_dialog, centers
 * the window and caches the progress label, callers then update the text with setMessage and the
 * count with setProgress, and the back key still dismisses it.
 */
package com.talvatra.sale.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.talvatra.sale.R;
import com.talvatra.sale.utils.ArithUtils;

/**
 * 自定义同步对话框（自实现进度条，代替原生进度条）
 */
public class CustomSynDialog extends Dialog {
    private TextView tv_progress;

    public CustomSynDialog(Activity context, int theme) {
        super(context, theme);
        setContentView(R.layout.custom_syn_dialog);
        /** 设置窗口的重心 */
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // 设置点击屏幕Dialog不消失
        setCancelable(false);
        tv_progress = (TextView) findViewById(R.id.load_info_progress);
    }


    /**
     * 设置对话框标题（当前不生效）
     */
    public CustomSynDialog setTitile(String strTitle){
        return this;
    }

    /**
     * 设置内容显示
     */
    public CustomSynDialog setMessage(String strMessage){
        // The view is looked up on each call and skipped if the layout lacks it; returning this
        // allows chaining.
        TextView tvMsg = (TextView) findViewById(R.id.load_info_text);
        if (tvMsg != null){
            tvMsg.setText(strMessage);
        }

        return this;
    }

    /**
     * 设置进度显示（已完成数/总页数）
     */
    public void setProgress(int transferredBytes, int totalSize, int pageSize){
        // The page total is totalSize divided by pageSize, rounded up: 250 at 100 per page gives
        // ceil(2.5) = 3, so the bar's max is 3 and progress 2 shows as "2/3".
        double iMax = Math.ceil(ArithUtils.div(totalSize, pageSize));
        int iPages=(int)iMax;
        final NumberProgressBar npbar = (NumberProgressBar) findViewById(R.id.number_progress_bar);
        npbar.setProgress(transferredBytes);
        npbar.setMax(iPages);
        tv_progress.setText(transferredBytes+"/"+ArithUtils.ConvertToStrNotZero(iMax));
    }

    /**
     * 添加返回键取消事件
     * @param keyCode 按键码
     * @param event   按键事件
     * @return 父类处理结果
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // setCancelable(false) blocks the normal back cancel, so this explicit dismiss is what
        // lets back close the dialog; the key is still passed on to Dialog.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

}
