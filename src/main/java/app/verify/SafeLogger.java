/*
 * Routes log calls through one shared instance, chosen once at construction by probing for the
 * LogAdaptor class.
 */
package app.verify;

import android.util.Log;

/**
 * Logger that delegates to ServiceVerifyLogger when the AppGallery log library is present;
 * otherwise errors fall back to android.util.Log and other levels are dropped.
 */
public class SafeLogger {
    public static final SafeLogger INSTANCE = new SafeLogger();
    /**
     * Only the constructor sets this flag, so it never changes after INSTANCE is built.
     */
    private boolean logAvailable;

    private SafeLogger() {
        try {
            // The one-argument Class.forName also initializes the class, and any error other than
            // ClassNotFoundException propagates out of the constructor.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            logAvailable = true;
        } catch (ClassNotFoundException e) {
            logAvailable = false;
        }
    }

    public void info(String tag, String msg) {
        if (logAvailable) {
            // ServiceVerifyLogger is reached only when the flag is set, so the fallback path never
            // initializes that LogAdaptor subclass.
            ServiceVerifyLogger.instance.i(tag, msg);
        }
    }

    public void error(String tag, String msg) {
        if (logAvailable) {
            ServiceVerifyLogger.instance.e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public void warn(String tag, String msg) {
        if (logAvailable) {
            ServiceVerifyLogger.instance.w(tag, msg);
        }
    }

    public void error(String tag, String msg, Throwable e) {
        if (logAvailable) {
            ServiceVerifyLogger.instance.e(tag, msg, e);
        } else {
            Log.e(tag, msg, e);
        }
    }
}
