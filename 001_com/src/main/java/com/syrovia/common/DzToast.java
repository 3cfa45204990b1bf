/*
 * Short toasts shown through the application context.
 */
package com.syrovia.common;

import android.content.Context;
import android.widget.Toast;

public abstract class DzToast {
    public static void show(int resid) {
        Context context = DzApplication.getContext();
        if (context != null) Toast.makeText(context, resid, Toast.LENGTH_SHORT).show();
    }
}
