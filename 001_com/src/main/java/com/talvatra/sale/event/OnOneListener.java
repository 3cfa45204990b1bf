/*
 * Callback through which a custom control passes a clicked View to oneClick.
 */
package com.talvatra.sale.event;

import android.view.View;

/**
 * 自定义控件对外公开接口
 */
public interface OnOneListener {
    public void oneClick(View v);
}
