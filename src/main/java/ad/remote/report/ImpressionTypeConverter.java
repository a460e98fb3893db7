package ad.remote.report;

import com.iab.omid.library.huawei.adsession.ImpressionType;

/**
 * The glue's names for the OM SDK's ImpressionType values; null when the OM SDK is absent.
 */
public enum ImpressionTypeConverter {
    DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER;

    /**
     * Checked once when the class loads. When the class is missing, convert never makes the
     * ImpressionType call.
     */
    private static final boolean AVAILABLE = ClassAvailability.isAvailable("com.iab.omid.library.huawei.adsession.ImpressionType");

    public static boolean isAvailable() {
        return AVAILABLE;
    }

    public static ImpressionType convert(ImpressionTypeConverter value) {
        // Mapping is by name, so each constant must match an ImpressionType name exactly, or
        // valueOf throws.
        return AVAILABLE && value != null ? ImpressionType.valueOf(value.name()) : null;
    }
}
