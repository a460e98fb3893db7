package ad.remote.report;

import com.iab.omid.library.huawei.publisher.AdSessionStatePublisher;

/**
 * Holds an OMID AdSessionStatePublisher.
 */

public class AdStyle implements OmidMeasurer {
    /**
     * Checked once, when the class initializes, and fixed for the life of the process.
     */
    private static boolean omidAvailable = ClassAvailability.isAvailable(
            "com.iab.omid.library.huawei.publisher.AdSessionStatePublisher");
    private final AdSessionStatePublisher publisher;

    /**
     * Constructor for AdStyle.
     *
     * @param publisher The AdSessionStatePublisher instance
     */
    public AdStyle(AdSessionStatePublisher publisher) {
        // Stores the publisher as given; null is not rejected.
        this.publisher = publisher;
    }

    /**
     * Returns whether the OMID AdSessionStatePublisher class is available.
     *
     * @return true if it is available
     */
    public static boolean isOmidAvailable() {
        return omidAvailable;
    }

    /**
     * Returns the AdSessionStatePublisher instance.
     *
     * @return The AdSessionStatePublisher
     */
    public AdSessionStatePublisher getPublisher() {
        return publisher;
    }
}
