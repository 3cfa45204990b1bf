/*
 * In-process broadcast: each (what, arg1, arg2) message goes out as an Intent with ACTION and the
 * three values as extras, limited to this application's package.
 */
package com.syrovia.common;

import android.content.Context;
import android.content.Intent;

public class ProcessIntent {
    public static final String ACTION = "com.syrovia.common.ProcessIntent";
    public static final String EXTRA_WHAT = "what";
    public static final String EXTRA_ARG1 = "arg1";
    public static final String EXTRA_ARG2 = "arg2";

    public void sendBroadcast(int what, int arg1, int arg2) {
        Context context = DzApplication.getContext();
        if (context == null) return;
        Intent intent = new Intent(ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_WHAT, what);
        intent.putExtra(EXTRA_ARG1, arg1);
        intent.putExtra(EXTRA_ARG2, arg2);
        context.sendBroadcast(intent);
    }
}
