/*
 * Application base class that records the running instance in a static field so any code can reach
 * the context without passing it around. When no instance has been recorded yet, getApplication
 * resolves it by reflection. It also keeps a synchronized bit set of process-wide state flags and
 * announces each change through GlobalIntent. A set of checks decides whether the build counts as
 * debuggable.
 */
package com.syrovia.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class DzApplication extends Application {
    public static final DzLog Log = DzLog.getLog("DzApplication");
    /** 系统状态标记改变广播 */
    public static final int WhatGI_FlagsChanged = 1;

    // 用于广播系统状态标记的改变
    public static final ProcessIntent GlobalIntent = new ProcessIntent();

    /**
     * Set by the constructor, or lazily by getApplication when the constructor has not run yet.
     */
    protected static Application sApp = null;   // 程序应用上下文
    protected static volatile int sFlags = 0;  // 用于描述系统状态

    /**
     * Once set, the cached instance is returned without further reflection; if reflection fails,
     * null is returned and the lookup is retried on the next call.
     */
    public static Application getApplication() {
        if (sApp == null) {
            try {
                Method m = DzClass.getMethod(Class.forName("android.app.ActivityThread"), "currentApplication", null);
                if (m == null) Log.e("Get method android.app.ActivityThread.currentApplication failed!");
                else sApp = (Application) m.invoke(null, new Object[] {});
            } catch (ClassNotFoundException e) {
                Log.e("ClassNotFoundException: android.app.ActivityThread");
            } catch (Throwable e) {
                Log.e("", "DzApplication.getApplication() failed for %s", e.toString());
            }
        }
        return sApp;
    }

    public static Context getContext() {
        return getApplication();
    }

    public static PackageInfo getPackageInfo() {
        return getPackageInfo(getContext());
    }

    public static PackageInfo getPackageInfo(Context context) {
        return context == null ? null : getPackageInfo(context, context.getPackageName());
    }

    public static PackageInfo getPackageInfo(String packageName) {
        return getPackageInfo(null, packageName);
    }

    /**
     * A null context falls back to the global application; an empty package name or an unknown
     * package yields null.
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) return null;

        if (context == null) {
            context = getContext();
            if (context == null) return null;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", "DzApplication.getPackageInfo(%s) failed for NameNotFoundException", packageName);
        }
        return null;
    }

    public static synchronized boolean hasFlag(int flag) {
        // True only when every bit of flag is set, so a flag of 0 is always reported as present.
        return (sFlags & flag) == flag;
    }

    public static synchronized void setFlag(int flag) {
        int flagsOld = sFlags;
        sFlags |= flag;
        // Broadcasts only on a real change, with arg1 holding the newly set bits: flags 0b0101
        // with setFlag(0b0110) become 0b0111 and send 0b0010.
        if (flagsOld != sFlags) GlobalIntent.sendBroadcast(WhatGI_FlagsChanged, sFlags & ~flagsOld, 0);
    }

    public static synchronized void resetFlag(int flag) {
        int flagsOld = sFlags;
        sFlags &= ~flag;
        // arg2 holds the bits actually cleared: flags 0b0111 with resetFlag(0b0011) become 0b0100
        // and send 0b0011.
        if (flagsOld != sFlags) GlobalIntent.sendBroadcast(WhatGI_FlagsChanged, 0, ~sFlags & flagsOld);
    }

    /**
     * Returns True if the supplied application is in debug mode.
     */
    public static boolean isDebuggable() {
        // Reads sApp directly instead of calling getApplication, so it stays false until an
        // instance has been recorded; the checks run from cheapest to costliest and stop at the
        // first true.
        if (sApp == null) return false;
        if (isAppInfoDebuggable()) return true;
        if (isStringDebuggable()) return true;
        return isSignKeyDebuggable();
    }

    /**
     * Check the application info flags to see whether it's in debug mode.
     */
    public static boolean isAppInfoDebuggable() {
        if (sApp == null) return false;
        int flags;
        try {
            flags = sApp.getApplicationInfo().flags;
        } catch (Throwable ignore) {
            return false;
        }
        return (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Get string resource to see whether it's in debug mode.
     */
    public static boolean isStringDebuggable() {
        if (sApp == null) return false;
        try {
            // A missing resource or an unparsable value throws and is caught, giving false.
            String working = sApp.getResources().getString(R.string.debuggable);
            return DzBoolean.valueOf(working);
        } catch (Throwable ignore) { }
        return false;
    }

    /**
     * Subject name of the default Android debug signing certificate, compared against each signer
     * below.
     */
    protected static final X500Principal DEBUG_DN = new X500Principal("CN=Android Debug,O=Android,C=US");
    /**
     * Check the signing key to see if it has a debug signature.
     */
    public static boolean isSignKeyDebuggable() {
        if (sApp == null) return false;
        try {
            // Any signer whose subject equals DEBUG_DN returns true; every lookup or parsing
            // failure falls through to false.
            PackageInfo pinfo = sApp.getPackageManager().getPackageInfo(sApp.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature signatures[] = pinfo.signatures;
            for (int i = 0; i < signatures.length; i ++) {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                ByteArrayInputStream bais = new ByteArrayInputStream(signatures[i].toByteArray());
                X509Certificate cert = (X509Certificate) cf.generateCertificate(bais);
                if (cert.getSubjectX500Principal().equals(DEBUG_DN)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        } catch (CertificateException e) {
        } catch (Throwable ignore) {
        }
        return false;
    }

    public DzApplication() {
        super();
        // Recording the instance here makes it available before onCreate runs.
        sApp = this;
    }

    /**
     * onCreate is called for the first time a component of an application is launched.
     * 因此，当你的app中有多个组件共享的数据需要使用时，
     * 你应该初始化这些共享的资源在该方法中。
     * 且在Application的onCreate()回调方法返回之前，
     * Android并不会先去构建程序中的任何其它组件。
     */
    @Override
    public void onCreate() {
        // Runs before super.onCreate and the log call below, so the log level is set before this
        // method logs anything.
        DzLog.initDefaultLogLevel();
        super.onCreate();
        Log.d("Application onCreate()");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.d("Application onLowMemory()");
    }

    @Override
    public void onTerminate() {
        Log.d("Application onTerminate()");
        super.onTerminate();
    }
}
