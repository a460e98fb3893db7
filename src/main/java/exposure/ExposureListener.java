package exposure;

/** Hears that an ad view has come on screen. */
public interface ExposureListener {
    /**
     * Called when the ad view comes on screen; it carries no details.
     */
    void onExposed();
}
