package ad.remote.report;

import com.iab.omid.library.huawei.adsession.media.Position;

/**
 * Where a media ad plays relative to the content, as the OM SDK's media Position; null when the
 * OM SDK is absent.
 */
public enum MediaTracker {
    PREROLL, MIDROLL, POSTROLL, STANDALONE;

    /**
     * Checked once when the class loads. When it is false, getPosition never touches Position.
     */
    private static final boolean AVAILABLE = ClassAvailability.isAvailable("com.iab.omid.library.huawei.adsession.media.Position");

    public static Position getPosition(MediaTracker tracker) {
        // Mapping is by name, so the constants must match Position's names exactly.
        return AVAILABLE && tracker != null ? Position.valueOf(tracker.name()) : null;
    }
}
