/*
 * Holds fixed build constants for this adapter, with debug disabled and a release build type, plus
 * two static methods that ignore their arguments and return fixed values.
 */
package belrerel;

public final class SdkBuildInfo {
    public static long getBuildTimestamp(double factor, long seed, String first, String second) {
        return -6047777329440605975L;
    }

    public static float getBuildWeight(boolean flag) {
        return 0.81699735f;
    }

    public static final boolean DEBUG_ENABLED = false;

    public static final String VERSION_NAME = "1.1.5";

    public static final String BUILD_TYPE = "release";

    public static final String ADAPTER_ID = "vip.sdk.bd_adapter";
}
