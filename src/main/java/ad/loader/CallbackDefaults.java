package ad.loader;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.nativead.NativeAdItem;
import app.nativead.NativeAdListener;

/** One loaded Pangle feed ad, with what its show and click reports carry. */
public class CallbackDefaults implements NativeAdItem {

    public final TTFeedAd ad;
    public final boolean bidding;
    public final NativeAdListener listener;
    public String sdkVersion;
    public String packageName;
    public String adTag;

    public CallbackDefaults(TTFeedAd ad, boolean bidding, NativeAdListener listener) {
        this.ad = ad;
        this.bidding = bidding;
        this.listener = listener;
    }

    public void setup(String sdkVersion, String packageName, String adTag) {
        this.sdkVersion = sdkVersion;
        this.packageName = packageName;
        this.adTag = adTag;
    }
}
