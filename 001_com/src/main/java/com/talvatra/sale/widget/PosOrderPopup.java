/*
 * Side panel of the POS screen, opened by PosOrderActivity.onShowOther over the left part of the
 * screen (the width passed in) and as high as the activity's content. Its buttons (add goods, sales
 * bills, sales summary, goods classes, goods list) name the activity's onSelectOther in the layout,
 * which closes the panel and opens the chosen screen. Taps outside the panel close it.
 */
package com.talvatra.sale.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import com.talvatra.sale.R;

public class PosOrderPopup extends PopupWindow {

	public PosOrderPopup(Activity mContext, int width) {
		View popuWinView = LayoutInflater.from(mContext).inflate(R.layout.popup_pos_order, null);
		// the window background is made transparent by the caller, so the panel paints its own
		popuWinView.setBackgroundColor(Color.WHITE);
		this.setContentView(popuWinView);
		// 内容区高度
		int height = mContext.findViewById(Window.ID_ANDROID_CONTENT).getHeight();
		this.setWidth(width);
		this.setHeight(height);
		this.setFocusable(false);
		this.setOutsideTouchable(true);    // 设置可允许在外点击消失
	}

	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		// the panel slides in from the left edge
		ObjectAnimator.ofFloat(getContentView(), "translationX",
				-getWidth(), 0).setDuration(300).start();
	}
}
