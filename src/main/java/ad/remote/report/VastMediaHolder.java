package ad.remote.report;

import com.iab.omid.library.huawei.adsession.media.Position;
import com.iab.omid.library.huawei.adsession.media.VastProperties;

/**
 * Holds VAST properties for OMID media tracking.
 */

public class VastMediaHolder implements OmidMeasurer {
    /**
     * Checked once, when the class initializes; when false, both factories leave vastProperties
     * null.
     */
    private static boolean vastAvailable = ClassAvailability.isAvailable(
            "com.iab.omid.library.huawei.adsession.media.VastProperties");
    private final boolean initialized = false;
    private final boolean autoPlay;
    /**
     * Stays 0 for instances made by createNonSkippable.
     */
    private Float skipOffset = 0F;
    private final MediaTracker mediaEvents;
    private final VastProperties vastProperties;

    private VastMediaHolder(float skipOffset, boolean autoPlay, MediaTracker tracker, VastProperties properties) {
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.mediaEvents = tracker;
        this.vastProperties = properties;
    }

    private VastMediaHolder(boolean autoPlay, MediaTracker tracker, VastProperties properties) {
        this.autoPlay = autoPlay;
        this.mediaEvents = tracker;
        this.vastProperties = properties;
    }

    /**
     * Returns whether the media is skippable.
     * 
     * @return false, always
     */
    public boolean isSkippable() {
        return false;
    }

    /**
     * Returns true if the OMID VastProperties class is available.
     */
    public static boolean isVastAvailable() {
        return vastAvailable;
    }

    /**
     * Creates a non-skippable VAST media instance.
     * 
     * @param autoPlay whether media can autoplay
     * @param tracker the MediaTracker instance
     * @return VastMediaHolder instance
     */
    public static VastMediaHolder createNonSkippable(boolean autoPlay, MediaTracker tracker) {
        VastProperties vastProperties = null;
        // vastProperties stays null if tracker is null, VastProperties is unavailable, or the
        // tracker has no position.
        if (tracker != null && isVastAvailable()) {
            Position position = MediaTracker.getPosition(tracker);
            if (position != null) {
                vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(autoPlay, position);
            }
        }
        // The holder is built even when vastProperties is null, so getVastProperties() can return
        // null.
        return new VastMediaHolder(autoPlay, tracker, vastProperties);
    }

    /**
     * Creates a skippable VAST media instance.
     * 
     * @param skipOffset initial delay to enable skipping
     * @param autoPlay whether media can autoplay
     * @param tracker the MediaTracker instance
     * @return VastMediaHolder instance
     */
    public static VastMediaHolder createSkippable(float skipOffset, boolean autoPlay, MediaTracker tracker) {
        VastProperties vastProperties = null;
        // Same three conditions as createNonSkippable; any failure leaves vastProperties null.
        if (tracker != null && isVastAvailable()) {
            Position position = MediaTracker.getPosition(tracker);
            if (position != null) {
                vastProperties = VastProperties.createVastPropertiesForSkippableMedia(skipOffset, autoPlay, position);
            }
        }
        // skipOffset is kept even when no VastProperties could be made.
        return new VastMediaHolder(skipOffset, autoPlay, tracker, vastProperties);
    }

    public MediaTracker getMediaEvents() {
        return mediaEvents;
    }

    public Float getSkipOffset() {
        return skipOffset;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * May be null; see the factory methods for when.
     */
    public VastProperties getVastProperties() {
        return vastProperties;
    }
}
