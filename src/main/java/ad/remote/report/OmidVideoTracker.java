package ad.remote.report;

import com.iab.omid.library.huawei.adsession.video.Position;
import com.iab.omid.library.huawei.adsession.video.VastProperties;

/**
 * Helper responsible to create the Omid SDK objects used in the video ad sessions.
 */
public class OmidVideoTracker implements OmidMeasurer {



    private final VideoPositionType positionProvider;
    private final boolean autoPlay;
    /**
     * Always false; it is final and never assigned.
     */
    private final boolean videoStarted = false;

    private final VastProperties vastProperties;
    /**
     * Holds 0 for non-skippable trackers, whose constructor leaves it at its initial value.
     */
    private Float skipOffset = 0f;
    private static boolean omidAvailable;

    private OmidVideoTracker(float offset, boolean autoPlay,
                            VideoPositionType positionProvider,
                             VastProperties vastProperties){
        this.skipOffset = offset;
        this.autoPlay = autoPlay;
        this.positionProvider = positionProvider;
        this.vastProperties = vastProperties;
    }

    private OmidVideoTracker(
                             boolean autoPlay,
                             VideoPositionType positionProvider,
                             VastProperties vastProperties){
        this.autoPlay = autoPlay;
        this.positionProvider = positionProvider;
        this.vastProperties = vastProperties;
    }



    /**
     * Sets up the OMID characteristics for a skippable ad.
     *
     * @param skipOffset     The amount of time until the Skip option appears.
     * @param autoPlay       <code>true</code> if the media will start playing automatically, <code>false</code> if
     *                       the media requires user interaction to start playing.
     * @param positionProvider Active position at which video will show up in the page.
     *                       If unknown, pass null.
     */
    public static OmidVideoTracker createSkippable(final float skipOffset,
                                                  final boolean autoPlay,
                                                  final VideoPositionType positionProvider) {
        VastProperties vastProperties = null;

        // Without a position or the OMID library, the tracker is still created with null
        // VastProperties.
        if (positionProvider != null && isOmidAvailable()) {
            Position position = VideoPositionType.toOmidPosition(positionProvider);
            if (position != null) {
                vastProperties = VastProperties.createVastPropertiesForSkippableVideo(skipOffset,
                        autoPlay, position);
            }
        }

        return new OmidVideoTracker(skipOffset, autoPlay, positionProvider,
                vastProperties);
    }

    /**
     * Sets up the OMID characteristics for a non-skippable ad.
     *
     * @param autoPlay       <code>true</code> if the media will start playing automatically, <code>false</code> if
     *                       the media requires user interaction to start playing.
     * @param positionProvider Active position at which video will show up in the page.
     *                       If unknown, pass null.
     * @return the tracker, or <code>null</code> if OpenMeasurement SDK is not available.
     */
    public static OmidVideoTracker createNonSkippable(final boolean autoPlay,
                                                      final VideoPositionType positionProvider) {

        // Unlike the skippable factory, this one returns null when the library is missing.
        if (isOmidAvailable()) {

            VastProperties vastProperties = null;

            if (positionProvider != null) {
                // Properties are built only when non-skippable video is supported and the position
                // maps to an OMID position.
                if (VideoPositionType.isOmidAvailable()) {
                    Position position = VideoPositionType.toOmidPosition(positionProvider);
                    if (position != null) {
                        vastProperties = VastProperties.createVastPropertiesForNonSkippableVideo(autoPlay, position);
                    }
                }
            }

            return new OmidVideoTracker(autoPlay, positionProvider, vastProperties);
        }

        return null;
    }

    /**
     * Returns whether or not OpenMeasurement SDK is available.
     * @return <code>true</code> if the library is available, <code>false</code> otherwise.
     */
    public static boolean isOmidAvailable() {
        return omidAvailable;
    }

    /**
     * Provides access to the VastProperties used to define the ad session.
     * @return the VastProperties object.
     */
    public VastProperties getVastProperties() {
        return vastProperties;
    }

    static {
        /* Verify availability of OpenMeasurement SDK */
        omidAvailable = ClassAvailability.isAvailable("com.iab.omid.library.huawei.adsession.video.VastProperties");
    }
}
