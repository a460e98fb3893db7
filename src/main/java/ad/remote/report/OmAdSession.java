/*
 * Wraps an OMID AdSessionConfiguration built from this package's converter types, and guards each
 * step against the OMID library being absent at runtime. Class presence is checked once when the
 * class loads. Both factories return null if that class is missing. The constructors leave the
 * configuration null unless the creative-type, impression-type and owner converters all report
 * availability, so callers must null-check both the factory result and getConfiguration().
 */
package ad.remote.report;

import com.iab.omid.library.huawei.adsession.AdSessionConfiguration;

public class OmAdSession implements OmidMeasurer {

    private static final String TAG = "AdSessionConfiguration";

    /**
     * Computed once when the class initializes; nothing shown reassigns it.
     */
    private static boolean sAvailable = ClassAvailability.isAvailable(
            "com.iab.omid.library.huawei.adsession.AdSessionConfiguration");

    private AdSessionConfiguration mConfiguration = null;

    private OmAdSession(CreativeTypeConverter creativeType, ImpressionTypeConverter impressionType,
                        OwnerConverter impressionOwner, OwnerConverter mediaEventsOwner,
                        boolean isolateVerificationScripts) {
        // Each argument is mapped to its OMID counterpart only when all three converter classes
        // are present; otherwise mConfiguration remains null.
        if (CreativeTypeConverter.isAvailable() && ImpressionTypeConverter.isAvailable()
                && OwnerConverter.isAvailable()) {
            mConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
                    CreativeTypeConverter.convert(creativeType),
                    ImpressionTypeConverter.convert(impressionType),
                    OwnerConverter.convert(impressionOwner),
                    OwnerConverter.convert(mediaEventsOwner),
                    isolateVerificationScripts);
        }
    }

    private OmAdSession(OwnerConverter impressionOwner,
                        OwnerConverter videoEventsOwners,
                        boolean isolateVerificationScripts) {
        if (CreativeTypeConverter.isAvailable() && ImpressionTypeConverter.isAvailable()
                && OwnerConverter.isAvailable()) {
            // This two-owner overload, reached through createBasic, uses the same three-way
            // availability gate as the full constructor.
            mConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
                    OwnerConverter.convert(impressionOwner),
                    OwnerConverter.convert(videoEventsOwners),
                    isolateVerificationScripts);
        }
    }


    public static OmAdSession createFull(CreativeTypeConverter creativeType, ImpressionTypeConverter impressionType,
                                         OwnerConverter impressionOwner, OwnerConverter mediaEventsOwner, boolean isolateVerificationScripts) {
        // Unlike createBasic, this returns null silently without logging a warning.
        return sAvailable ? new OmAdSession(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts) : null;
    }

    public static OmAdSession createBasic(OwnerConverter impressionOwner, OwnerConverter videoEventsOwners,
                                          boolean isolateVerificationScripts) {
        if (sAvailable) {
            return new OmAdSession(impressionOwner, videoEventsOwners, isolateVerificationScripts);
        } else {
            AdLogger.warn(TAG, "AdSessionConfiguration is null");
            return null;
        }
    }


    public static boolean isAvailable() {
        return sAvailable;
    }

    /**
     * Can be null even on a non-null instance, when a converter class was unavailable at
     * construction.
     */
    public AdSessionConfiguration getConfiguration() {
        return mConfiguration;
    }
}
