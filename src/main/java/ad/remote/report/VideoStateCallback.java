package ad.remote.report;

/**
 * The Open Measurement callback of a video ad; holds the ad's listener until released.
 */
public class VideoStateCallback implements AdStateCallback {
    private AdViewListener listener;

    public static boolean isVideoSupported() {
        // Both the OM session and the OMID video tracker must be present.
        return OmAdSession.isAvailable() && OmidVideoTracker.isOmidAvailable();
    }

    @Override
    public void setCallback(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRelease() {
        listener = null;
    }
}
