package app.ads6;

import android.app.Application;

import ad.callback.AdSdkInitializer;

/**
 * AdInitializer - 广告 SDK 初始化入口。
 *
 * <p>在 Application 启动阶段调用，触发广告 SDK 的初始化流程。
 *
 * <p>使用示例：
 * <pre>
 * // 在 Application.onCreate() 中调用
 * public class MyApplication extends Application {
 *     public void onCreate() {
 *         super.onCreate();
 *         AdInitializer.startAds(this);
 *     }
 * }
 * </pre>
 */
public class AdInitializer {
    /**
     * 启动广告 SDK 初始化
     *
     * @param application 应用的 Application 实例
     */
    public static void startAds(Application application) {
        // A null Application is ignored, so the SDK is not started.
        if (application == null) {
            return;
        }
        AdSdkInitializer.startSdk(application);
    }
}
