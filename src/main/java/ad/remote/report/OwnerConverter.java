package ad.remote.report;

import com.iab.omid.library.huawei.adsession.Owner;

/**
 * The glue's names for the OM SDK's Owner values; null when the OM SDK is absent.
 */
public enum OwnerConverter {
    NATIVE, JAVASCRIPT, NONE;

    /**
     * Checked once when the class loads. When it is false, convert never touches Owner.
     */
    private static final boolean AVAILABLE = ClassAvailability.isAvailable("com.iab.omid.library.huawei.adsession.Owner");

    public static boolean isAvailable() {
        return AVAILABLE;
    }

    public static Owner convert(OwnerConverter value) {
        // Mapping is by name, so the constants must match Owner's names exactly.
        return AVAILABLE && value != null ? Owner.valueOf(value.name()) : null;
    }
}
