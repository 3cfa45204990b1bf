/*
 * Shows a full-width dialog anchored to the bottom of the screen with two action rows and a cancel
 * row, reusing the theme passed to the constructor. showDialog builds the whole view on every
 * call, sets the three captions, wires each row and then shows the window. Each action row calls
 * its listener before dismissing, and cancel only dismisses. The window width, gravity and
 * animation are set after show().
 */
package com.talvatra.sale.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvatra.sale.R;
import com.talvatra.sale.event.OnOneListener;
import com.talvatra.sale.event.OnTwoListener;

/**
 * 图像底部对话框
 */
public class DialogBottom extends Dialog  {
    /**
     * Used both to inflate the layout and to read the display size, so the activity must still be
     * alive when showDialog runs.
     */
    private Activity mActivity ;
    private TextView tvCamera; // 拍照
    private TextView tvPhoto; // 选择图库上传
    private TextView tvCancle; // 取消

    public DialogBottom(Activity activity) {
        super(activity, R.style.DialogSty);
        this.mActivity = activity ;
    }

    /**
     * Both listeners are called without a null check, so they must be non-null or a tap on their
     * row throws. Each call inflates a new view and replaces the dialog's content.
     */
    public void showDialog(String tvCamera_Text, String tvPhone_Text, String cancel,
                           final OnOneListener cameraListener, final OnTwoListener PictureListener) {

          //填充对话框的布局
        View view = View.inflate(mActivity, R.layout.dialog_head,null);
        //初始化控件
        tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        tvPhoto = (TextView) view.findViewById(R.id.tv_photo);
        tvCancle = (TextView) view.findViewById(R.id.tv_cancle);

        // The captions come from the caller, so the same layout can serve other pairs of actions.
        tvCamera.setText(tvCamera_Text);
        tvPhoto.setText(tvPhone_Text);
        tvCancle.setText(cancel);

        // The listener runs first and the dialog is dismissed afterwards, so the callback still
        // sees the dialog while it is showing.
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraListener.oneClick(v);
                dismiss();
            }
        });
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureListener.twoClick(v);
                dismiss();
            }
        });
        // Cancel calls no listener; the caller gets no notice of it.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        //将布局设置给Dialog
        setContentView(view);
        //获取对话框所在的窗体
        Window dialogWindow = getWindow();
        //显示对话框
        show();


        //设置宽度为屏幕的宽度
        WindowManager m = mActivity.getWindowManager();
        // getWidth() gives the display width in pixels, so the dialog spans the full screen, for
        // example 1080 on a 1080-pixel-wide display.
        Display d = m.getDefaultDisplay();  //获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        //设置宽度为屏幕的宽度
        p.width = d.getWidth();
        // The parameters read from the live window are written back, so only the width changes and
        // the other attributes keep their values.
        dialogWindow.setAttributes(p);

        // Bottom gravity together with the full width makes the dialog sit flush against the lower
        // edge.
        dialogWindow.setGravity(Gravity.BOTTOM); //设置在底部
        dialogWindow.setWindowAnimations(R.style.dialog_ani);//窗口弹出动画
    }
}
