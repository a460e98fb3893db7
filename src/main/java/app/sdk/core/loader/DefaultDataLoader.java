/*
 * Answers the data-loader contract with fixed results: the config string comes from AppBridge's
 * cached value, and both the install-expired and manual-ad-open checks always report false.
 */
package app.sdk.core.loader;

import analytics.AppBridge;

import vch.qqf.common.loader.QfqDataLoader;

public class DefaultDataLoader implements QfqDataLoader {

    @Override
    public String getConfig() {
        // Returns whatever AppBridge has cached; nothing is fetched and no fallback is applied
        // here.
        return AppBridge.getCachedValue();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static float getDefaultRatio(boolean enabled) {
        return 0.6023708f;
    }

    public static double getDefaultWeight(double x, float y, long z) {
        return 0.9656779327805693;
    }

    public static String getDefaultLabel() {
        return "lkiysoibfr";
    }
}
