package ad.remote.report;

/**
 * The callback for ads that are not measured: it ignores its listener.
 */
public class NoOpAdStateCallback implements AdStateCallback {
    @Override
    public void setCallback(AdViewListener listener) {
    }

    @Override
    public void onRelease() {
    }
}
