/*
 * Callback through which a custom control passes a clicked View to twoClick.
 */
package com.talvatra.sale.event;

import android.view.View;

/**
 * 自定义控件对外公开接口
 */
public interface OnTwoListener {
    public void twoClick(View v);
}
