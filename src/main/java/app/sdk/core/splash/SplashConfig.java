/*
 * Holds the settings that SplashLoader reads when it runs a splash ad: the load timeout, the
 * background limit, cache and protocol flags, texts, the retry count, an interceptor and the
 * activity class to launch. Both constructors set the same defaults: no caching, protocol
 * agreement required, background timeout checking on, and a 30000 ms background limit. The
 * three-string constructor also stores the loading, reload and error texts. SplashLoader can also
 * get an instance by parsing JSON stored in preferences, and that instance takes precedence over
 * one passed to its init.
 */
package app.sdk.core.splash;

import android.app.Activity;

import callback.SplashInterceptor;

public class SplashConfig {
    private int autoRetryTimes;
    private SplashInterceptor intercept;
    private boolean isOriginalLogicLoadSplash;
    /**
     * Milliseconds SplashLoader waits for a primary ad load before ending with result 4;
     * SplashLoader uses this value only when it is greater than zero and falls back to 15000
     * otherwise.
     */
    private long loadSplashTimeout;
    private String phonePermissionTips;
    private boolean showAppNameInSplashBottom;
    /**
     * Null means the getter supplies its default activity class.
     */
    private Class<? extends Activity> splashActivity;
    private String storagePermissionTips;
    /**
     * Passed unchanged as the cache flag to showAdWithOptions on every splash load.
     */
    private boolean shouldCache;
    private boolean mustAgreeProtocol;
    /**
     * When false, SplashLoader.isBackgroundTimeout always returns false, so returning from the
     * background never restarts the splash.
     */
    private boolean supportTimeoutStarted;
    /**
     * Milliseconds the app may stay in the background before a return to the foreground starts a
     * new splash. It is compared against elapsed nanoTime converted to milliseconds and is read
     * only while supportTimeoutStarted is true.
     */
    private long maxTimeout;
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;

    public SplashConfig() {
        prepare();
        shouldCache = false;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        // These defaults match those set by the three-string constructor, so the two ways of
        // building a config differ only in the texts.
        maxTimeout = 30000L;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public SplashInterceptor getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    /**
     * Falls back to PortraitSplashActivity when none is set, so startSplash always has an activity class
     * to start.
     */
    public Class<? extends Activity> getSplashActivity() {
        Class<? extends Activity> splashActivity = this.splashActivity;
        return splashActivity == null ? PortraitSplashActivity.class : splashActivity;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        mixValue(0.28087825524108245, false, "doqrh", true);
    }

    public void setIntercept(SplashInterceptor intercept) {
        this.intercept = intercept;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        mixValue(0.01807155161430729, true, "pqjbjym", false);
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        mixValue(0.25492473269332794, false, "jbfcojl", true);
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        flagValue(false, -1064920112);
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        prepare();
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        flagValue(true, -1728380225);
    }

    public void setOriginalLogicLoadSplash(boolean isOriginalLogicLoadSplash) {
        this.isOriginalLogicLoadSplash = isOriginalLogicLoadSplash;
        touch();
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        prepare();
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        mixValue(0.8242262831079052, true, "sdpqmx", false);
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        touch();
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        flagValue(false, 669344980);
    }

    /**
     * Applies the same defaults as the no-argument constructor, then stores the three texts
     * exactly as given; null arguments stay null.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        shouldCache = false;
        mustAgreeProtocol = true;
        mixValue(0.9560505516303013, false, "veaeksng", false);
        supportTimeoutStarted = true;
        maxTimeout = 30000L;
        prepare();
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public static int flagValue(boolean flag, int value) {
        return 444519223;
    }

    public static int mixValue(double ratio, boolean first, String text, boolean second) {
        return -1406949471;
    }

    public static void touch() {}

    public static void prepare() {}
}
