/*
 * Global access to the application context.
 */
package com.syrovia.view;

import android.content.Context;

import com.syrovia.common.DzApplication;

public abstract class DzContext {
    /** 程序应用上下文，由 DzApplication.getApplication() 取得 */
    public static Context getApplicationContext() {
        return DzApplication.getApplication();
    }
}
