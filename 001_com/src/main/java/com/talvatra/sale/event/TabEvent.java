/*
 * Gives a PagerSlidingTabStrip one fixed look: expanded tabs, no divider or underline, a 1 dp
 * indicator, 13 sp titles, 24 dp tab padding, and light blue for both the indicator and the
 * selected title. Every size is turned into pixels with the DisplayMetrics passed in, so callers
 * should pass the metrics of the screen that shows the strip.
 */
package com.talvatra.sale.event;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.talvatra.sale.R;
import com.talvatra.sale.widget.PagerSlidingTabStrip;

public class TabEvent {
    public static void setTab(Context context, PagerSlidingTabStrip tabs, DisplayMetrics dm){
        // 底部游标宽度
        tabs.setIndicatorleftrightpadsize(0);

        tabs.setShouldExpand(true);
        tabs.setDividerColor(Color.TRANSPARENT);
        // 设置Tab底线的高度
        tabs.setUnderlineHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0, dm));
        // 设置Tab Indicator的高度
        tabs.setIndicatorHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1, dm));
        // 设置Tab标题文字的大小
        tabs.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                13, dm));
        tabs.setTabPaddingLeftRight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, dm));
        // applyDimension scales dp by the screen density, and the int cast drops any fraction. For
        // example, 24 dp at density 2.0 gives 48 px, while a value of 0 stays 0 px on every
        // screen.
        tabs.setTabPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, dm));
        tabs.setIndicatorColor(ContextCompat.getColor(context, R.color.light_blue));
        tabs.setSelectedTextColor(ContextCompat.getColor(context, R.color.light_blue));
        tabs.setTabBackground(0);
    }
}
