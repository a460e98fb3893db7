package ad.remote.report;

import com.iab.omid.library.huawei.adsession.CreativeType;

/**
 * The glue's names for the OM SDK's CreativeType values; null when the OM SDK is absent.
 */
public enum CreativeTypeConverter {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO;

    /**
     * Availability is checked once, when the enum loads, without initializing CreativeType itself.
     */
    private static final boolean AVAILABLE = ClassAvailability.isAvailable("com.iab.omid.library.huawei.adsession.CreativeType");

    public static boolean isAvailable() {
        return AVAILABLE;
    }

    public static CreativeType convert(CreativeTypeConverter value) {
        // This relies on the constant names matching the OM SDK's exactly; valueOf throws on a
        // mismatch.
        return AVAILABLE && value != null ? CreativeType.valueOf(value.name()) : null;
    }
}
