/*
 * Names four video ad positions with lowercase labels and maps each one to the matching OMID
 * Position constant. The mapping works only if the OMID Position class was found when this enum
 * loaded; otherwise it yields null.
 */
package ad.remote.report;

import com.iab.omid.library.huawei.adsession.video.Position;

/**
 *VideoPositionType
 */
public enum VideoPositionType implements OmidMeasurer {
    PREROLL("preroll"),
    MIDROLL("midroll"),
    POSTROLL("postroll"),
    STANDALONE("standalone");
    private static boolean omidAvailable;
    private final String label;

    static {
        // Probed once in the static initializer; nothing here reassigns it afterwards, so every
        // later call sees the same result.
        omidAvailable = false;
        omidAvailable =
                ClassAvailability.isAvailable(
                        "com.iab.omid.library.huawei.adsession.video.Position");
    }

    VideoPositionType(String label) {
        this.label = label;
    }

    /**
     * For example, MIDROLL maps to Position.MIDROLL; the result is null when OMID is absent, and a
     * null argument throws NullPointerException only when OMID is present.
     */
    public static Position toOmidPosition(VideoPositionType positionType) {
        Position position;
        // Testing the flag first keeps the Position class from being touched when the library is
        // absent.
        if (omidAvailable) {
            switch (positionType) {
                case MIDROLL:
                    position = Position.MIDROLL;
                    break;
                case POSTROLL:
                    position = Position.POSTROLL;
                    break;
                case PREROLL:
                    position = Position.PREROLL;
                    break;
                case STANDALONE:
                    position = Position.STANDALONE;
                    break;
                default:
                    position = null;
              }
        } else {
            position = null;
        }
        return position;
    }

    public static boolean isOmidAvailable() {

        return omidAvailable;
    }

    /**
     * Returns the lowercase label, such as "preroll", rather than the constant name.
     */
    @Override
    public String toString() {
        return label;
    }

}
