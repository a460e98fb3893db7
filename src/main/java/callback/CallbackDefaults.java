package callback;

/**
 * Listener of a full-screen interstitial ad: shown, then the result; both optional.
 */
public class CallbackDefaults {

    public void onAdShow() {
    }

    public void onResponse(boolean success) {
    }
}
