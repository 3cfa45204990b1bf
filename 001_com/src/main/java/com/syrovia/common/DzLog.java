/*
 * Logger facade over android.util.Log: one instance per tag, a process-wide level below which
 * nothing is written, and printf-style overloads whose first argument is a prefix for the message.
 */
package com.syrovia.common;

import android.util.Log;

public class DzLog {
    /** 当前的日志级别，低于该级别的日志不输出 */
    protected static volatile int sLogLevel = Log.INFO;

    /** Debuggable builds log everything, other builds from INFO up. */
    public static void initDefaultLogLevel() {
        sLogLevel = DzApplication.isDebuggable() ? Log.VERBOSE : Log.INFO;
    }

    public static DzLog getLog(String tag) {
        return new DzLog(tag);
    }

    protected final String mTag;

    protected DzLog(String tag) {
        mTag = tag;
    }

    public boolean vEnabled() {
        return sLogLevel <= Log.VERBOSE;
    }

    public boolean dEnabled() {
        return sLogLevel <= Log.DEBUG;
    }

    public void v(String msg) {
        if (vEnabled()) Log.v(mTag, msg);
    }

    public void d(String msg) {
        if (dEnabled()) Log.d(mTag, msg);
    }

    public void i(String msg) {
        if (sLogLevel <= Log.INFO) Log.i(mTag, msg);
    }

    public void e(String msg) {
        Log.e(mTag, msg);
    }

    public void v(String prefix, String format, Object... args) {
        if (vEnabled()) v(prefix + String.format(format, args));
    }

    public void i(String prefix, String format, Object... args) {
        if (sLogLevel <= Log.INFO) i(prefix + String.format(format, args));
    }

    public void e(String prefix, String format, Object... args) {
        e(prefix + String.format(format, args));
    }
}
