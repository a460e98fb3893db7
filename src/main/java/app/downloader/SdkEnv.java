/*
 * Keeps one Context and one SdkCore for the whole process in static fields, set by the first init
 * call; until then both getters return null.
 */
package app.downloader;

import android.content.Context;

public class SdkEnv {
    public SdkEnv() {
    }

    private static boolean initialized;
    private static Context context;
    private static volatile SdkCore core;

    public static synchronized void init(Context context) {
        init(context, null);
    }

    /**
     * 初始化 SDK 环境
     *
     * @param context   应用上下文
     * @param core      核心实例（可为 null，自动创建默认实现）
     */
    public static synchronized void init(Context context, SdkCore core) {
        // Later calls return here, so a second init with another context or core changes nothing.
        if (initialized) {
            return;
        }

        initialized = true;
        SdkEnv.context = context;
        SdkEnv.core = core;
        if (SdkEnv.core == null) {
            SdkEnv.core = new SdkCore();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static SdkCore getCore() {
        return core;
    }

    public static void setLogPrinter(Logger.LogPrinter printer) {
        Logger.setPrinter(printer);
    }

}
