package api;

/**
 * Takes over from SdkManager once the ad SDK is ready, in place of its own login.
 */
public interface AdSettings {
    /**
     * Implementations continue from here instead of SdkManager running its own login.
     */
    void onInit();
}
