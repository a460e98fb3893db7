package ad.loader;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.nativead.NativeAdListener;

/** One loaded GDT native ad, with what its show and click reports carry. */
public class GdtNativeAdItem extends CallbackDefaults<NativeUnifiedADData> {

    public GdtNativeAdItem(NativeUnifiedADData ad, boolean bidding, NativeAdListener listener) {
        super(ad, bidding, listener);
    }

    public void initParams(String sdkVersion, String packageName, String adTag) {
        // This only forwards to setup.
        setup(sdkVersion, packageName, adTag);
    }
}
