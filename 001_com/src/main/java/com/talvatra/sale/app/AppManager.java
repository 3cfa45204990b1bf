/*
 * Keeps a static stack of the app's open activities so one can be finished alone or all at once on
 * exit, where appExit can also kill the process. getAppManager must run before the other methods,
 * because it creates the stack together with the single instance.
 */
package com.talvatra.sale.app;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * Activity 管理和应用退出
 */
public class AppManager {

    private static Stack<Activity> activityStack;
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
            activityStack = new Stack<>();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes the activities inside the loop and empties the stack only afterwards, because
     * removing from the stack during the for-each loop would throw
     * ConcurrentModificationException.
     */
    private void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用
     * @param isBackground 是否后台运行（true 时只关闭界面，不结束进程）
     */
    public void appExit(Context context, boolean isBackground) {
        finishAllActivity();
        if (!isBackground) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
