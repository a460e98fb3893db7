package ad.exposure;

/** Learns the events raised for a registered ad. */
public interface ExposureListener {

    /**
     * This receives the event object itself; nothing here runs it.
     */
    void onExposure(ExposureEvent exposure);
}
