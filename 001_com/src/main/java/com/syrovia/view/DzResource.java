/*
 * Resource helpers that read through the application context.
 */
package com.syrovia.view;

import android.content.Context;

public abstract class DzResource {
    /**
     * 获取字符串资源
     * @return the string, or null when there is no context or no such resource
     */
    public static String getString(int resid) {
        Context context = DzContext.getApplicationContext();
        if (context == null) return null;
        try {
            return context.getString(resid);
        } catch (Throwable e) {
            return null;
        }
    }
}
