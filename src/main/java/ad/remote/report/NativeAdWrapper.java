/*
 * Holds one native ad so it can be passed where an AdContract.AdWrapper is expected; getNativeAd
 * returns it as given.
 */
package ad.remote.report;

import com.huawei.openalliance.ad.inter.data.INativeAd;

/**
 * Wraps a native ad.
 */
public class NativeAdWrapper implements AdContract.AdWrapper {
    private final INativeAd nativeAd;

    public NativeAdWrapper(INativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public INativeAd getNativeAd() {
        return nativeAd;
    }
}
