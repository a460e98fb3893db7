/*
 * Process-wide singleton that wraps the HiAd SDK instance and forwards settings to it. getInstance
 * creates the manager lazily under LOCK, and initWithCode creates the IHiAd once, turns on logging
 * and user info, and sets the application code. Before init, most setters do nothing and getters
 * return fixed defaults. Request options are the exception: they are cached in requestOptions and
 * handed to the SDK during init.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.hms.ads.RequestOptions;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;

/**
 * 广告工具类。
 * <p>
 * 供媒体初始化广告SDK等操作使用。
 */
public class AdsManager {


    /**
     * Guards both singleton creation and SDK initialization, so the two never race on the shared
     * fields.
     */
    private static final Object LOCK = new Object();

    private static final String TAG = "AdsInitialization";

    private static AdsManager instance;

    /**
     * Null means the SDK is not initialized; the shown code sets it once and never clears it.
     */
    private IHiAd hiAd;
    /**
     * Holds options only until init; after init, reads and writes go straight to hiAd.
     */
    private RequestOptions requestOptions;
    private Context appContext;

    /**
     * 获取当前实例。
     *
     * @return 当前广告实例
     */
    public static AdsManager getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new AdsManager();
            }
            return instance;
        }
    }


    /**
     * 初始化PPS SDK。
     *
     * @param context 上下文
     */
    public void init(Context context) {
        initWithCode(context, null);
    }

    public void initWithCode(Context context, String code) {
        // Unlocked fast path: once initialized, later calls return here, so their context and code
        // are ignored.
        if (hiAd != null) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        // Re-checks hiAd inside the lock, so two first callers that both passed the fast path
        // create the SDK only once.
        synchronized (LOCK) {
            // Reassigned by every call that reaches the lock, while the SDK itself is created from
            // the caller's original context.
            appContext = context.getApplicationContext();
            if (hiAd == null) {
                hiAd = HiAd.getInstance(context);
                hiAd.initLog(true, 3);
                // Applies options that were set or created through getRequestOptions before init.
                if (requestOptions != null) {
                    hiAd.setRequestConfiguration(requestOptions);
                }
                hiAd.enableUserInfo(true);
                // The code is null when reached through init(Context).
                hiAd.setApplicationCode(code);
            }
        }
    }

    public boolean isAppInstalledNotify() {
        if (hiAd == null) {
            // Reports true before init, without consulting the SDK.
            return true;
        }
        return hiAd.isAppInstalledNotify();
    }

    public void setAppInstalledNotify(boolean notify) {
        if (hiAd == null) {
            return;
        }
        hiAd.setAppInstalledNotify(notify);
    }

    public int getAppActivateStyle() {
        if (hiAd == null) {
            return 0;
        }
        return hiAd.getAppActivateStyle();
    }

    public void setAppActivateStyle(int style) {
        if (hiAd == null) {
            return;
        }
        hiAd.setAppActivateStyle(style);
    }

    public void setBrand(int brand) {
        if (hiAd == null) {
            return;
        }
        hiAd.setBrand(brand);
    }

    /**
     * 设置请求配置。
     *
     * @param options 请求配置
     */
    public void setRequestOptions(RequestOptions options) {
        if (isSdkReady()) {
            // After init the cached field is not updated, so it may differ from what the SDK
            // holds.
            hiAd.setRequestConfiguration(options);
        } else {
            requestOptions = options;
        }
    }

    /**
     * 获取请求配置。
     *
     * @return 请求配置
     */
    public RequestOptions getRequestOptions() {
        if (isSdkReady()) {
            return hiAd.getRequestConfiguration();
        } else {
            if (requestOptions == null) {
                // Caches a default instance, so a caller that edits it before init has it applied
                // by initWithCode.
                requestOptions = new RequestOptions.Builder().build();
            }
            return requestOptions;
        }
    }

    /**
     * 设置用户同意信息。
     *
     * @param type 同意信息
     */
    public void setConsent(String type) {
        if (hiAd == null) {
            return;
        }
        hiAd.setConsent(type);
    }

    /**
     * 设置视频播放音量，范围 0~1。
     *
     * @param volume 音量
     */
    public void setAppVolume(float volume) {
        // Both bounds are inclusive: 0 and 1 are passed on, while 1.5 or -0.1 is dropped silently,
        // as is any call before init.
        if (volume < 0 || volume > 1 || !isSdkReady()) {
            return;
        }
        hiAd.setAppVolume(volume);
    }

    /**
     * 设置是否静音。
     *
     * @param mute 是否静音
     */
    public void setAppMuted(boolean mute) {
        if (isSdkReady()) {
            hiAd.setAppMuted(mute);
        }
    }

    /**
     * 获取版本号。
     *
     * @return 版本号
     */
    public String getVersion() {

        // Fixed string that is not read from the SDK.
        return "13.4.53.300";
    }

    /**
     * 判断sdk是否可用。
     *
     * @return true 可用，false 不可用
     */
    private boolean isSdkReady() {
        return hiAd != null;
    }

    /**
     * 获取上下文。
     *
     * @return context
     */
    public Context getAppContext() {
        // Null until the first initWithCode call gets past the fast path.
        return appContext;
    }
}
