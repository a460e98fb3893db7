package app.ads4;

/**
 * What a caller of AdSdk.loadAd passes to hear of the SDK's start-up.
 */
public interface Defaults {
}
