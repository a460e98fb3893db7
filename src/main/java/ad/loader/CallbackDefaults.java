package ad.loader;

import app.nativead.NativeAdItem;
import app.nativead.NativeAdListener;

/** One loaded third-party native ad (a Pangle or Kuaishou feed ad as TtFeedAdLoader and KsNativeAdLoader build it), with what its show and click reports carry. */
public class CallbackDefaults<T> implements NativeAdItem {

    public final T ad;
    /**
     * This is fixed at construction. KsNativeAdLoader passes its clickable flag here.
     */
    public final boolean bidding;
    public final NativeAdListener listener;
    /**
     * These three stay null until setup is called.
     */
    public String sdkVersion;
    public String packageName;
    public String adTag;

    public CallbackDefaults(T ad, boolean bidding, NativeAdListener listener) {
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
