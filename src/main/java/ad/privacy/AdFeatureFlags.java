/*
 * Answers each flag by checking at runtime whether a network SDK's entry class can be loaded, so
 * the app runs with any mix of the TT, GDT and KS SDKs present. Every other flag maps onto one of
 * these three checks.
 */
package ad.privacy;

/** Whether a network's SDK is in the app, so that its slots may take part in a request. */
public class AdFeatureFlags {

    private static boolean hasClass(String name) {
        // Class.forName also initializes the class. Catching Throwable covers
        // ClassNotFoundException and linkage errors such as NoClassDefFoundError, and all of these
        // read as absent. The result is not cached, so every call repeats the lookup.
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isTtEnabled() {
        return hasClass("com.bytedance.sdk.openadsdk.TTAdSdk");
    }

    public static boolean isGdtEnabled() {
        return hasClass("com.qq.e.comm.managers.GDTADManager");
    }

    public static boolean isKsEnabled() {
        return hasClass("com.kwad.sdk.api.KsAdSDK");
    }

    public static boolean isFeedEnabled() {
        // Feed, JS bridge, CSJ bidding, video and type two all follow the TT check.
        return isTtEnabled();
    }

    public static boolean isAppVersionEnabled() {
        // App version, download and KS bidding all follow the KS check.
        return isKsEnabled();
    }

    public static boolean isJsBridgeEnabled() {
        return isTtEnabled();
    }

    public static boolean isCsjBiddingEnabled() {
        return isTtEnabled();
    }

    public static boolean isByteCodeEnabled() {
        // Byte code, ad callbacks, native and type three all follow the GDT check.
        return isGdtEnabled();
    }

    public static boolean isAdCallbacksEnabled() {
        return isGdtEnabled();
    }

    public static boolean isDownloadEnabled() {
        return isKsEnabled();
    }

    public static boolean isKsBiddingEnabled() {
        return isKsEnabled();
    }

    public static boolean isVideoEnabled() {
        return isTtEnabled();
    }

    public static boolean isNativeEnabled() {
        return isGdtEnabled();
    }

    public static boolean isTypeTwoEnabled() {
        return isTtEnabled();
    }

    public static boolean isTypeThreeEnabled() {
        return isGdtEnabled();
    }
}
