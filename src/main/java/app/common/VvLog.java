/*
 * Static logging switch shared by the whole process. Each method returns at once until
 * setEnabled(true) and otherwise builds its tag from a fixed prefix plus the caller's tag; error
 * and errorWithThrowable write to Android's error log.
 */
package app.common;

import android.util.Log;

/**
 * 日志管理类
 */
public class VvLog {

    private static final String prefix = "_VV_";

    /**
     * Off by default, and static, so one switch covers every caller.
     */
    private static boolean enabled = false;

    private VvLog() {
    }

    public static void error(String tag, String msg) {
        if (!enabled) {
            return;
        }
        Log.e(prefix + tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (!enabled) {
            return;
        }
        String logTag = prefix + tag;
    }

    public static void info(String tag, String msg) {
        if (!enabled) {
            return;
        }
        String logTag = prefix + tag;
    }

    public static void verbose(String tag, String msg) {
        if (!enabled) {
            return;
        }
        String logTag = prefix + tag;
    }

    public static void warn(String tag, String msg) {
        if (!enabled) {
            return;
        }
        String logTag = prefix + tag;
    }

    public static void warnWithThrowable(String tag, String msg, Throwable throwable) {
        if (!enabled) {
            return;
        }
        String logTag = prefix + tag;
    }

    public static void errorWithThrowable(String tag, String msg, Throwable throwable) {
        if (!enabled) {
            return;
        }
        Log.e(prefix + tag, msg, throwable);

    }

    public static void debugWithThrowable(String tag, String msg, Throwable throwable) {
        if (!enabled) {
            return;
        }
        String logTag = prefix + tag;
    }

    /**
     * Affects all later calls from any class in the process.
     */
    public static void setEnabled(boolean enabled) {
        VvLog.enabled = enabled;
    }
}
