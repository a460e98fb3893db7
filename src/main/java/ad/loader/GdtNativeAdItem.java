package ad.loader;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import app.nativead.NativeAdItem;
import app.nativead.NativeAdListener;

/** One loaded GDT native ad, with what its show and click reports carry. */
public class GdtNativeAdItem implements NativeAdItem {

    public final NativeUnifiedADData ad;
    public final boolean bidding;
    public final NativeAdListener listener;
    public String sdkVersion;
    public String packageName;
    public String adTag;

    public GdtNativeAdItem(NativeUnifiedADData ad, boolean bidding, NativeAdListener listener) {
        this.ad = ad;
        this.bidding = bidding;
        this.listener = listener;
    }

    public void initParams(String sdkVersion, String packageName, String adTag) {
        this.sdkVersion = sdkVersion;
        this.packageName = packageName;
        this.adTag = adTag;
    }
}
