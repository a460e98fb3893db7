package ad.remote.report;

/**
 * The Open Measurement callback of an image ad; holds the ad's listener until released.
 */
public class ImageStateCallback implements AdStateCallback {
    private AdViewListener listener;

    public static boolean isImageSupported() {
        // Image measurement needs only the OM session, while video also needs the OMID video
        // tracker.
        return OmAdSession.isAvailable();
    }

    @Override
    public void setCallback(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRelease() {
        // Releasing drops the listener so the callback no longer holds the ad view's listener.
        listener = null;
    }
}
