/*
 * Holds fixed build settings for this adapter, a debug flag, build type, version name and package
 * name, plus static helpers that ignore their arguments and return constant values.
 */
package adapter.gdt;

public final class AdBuildInfo {
    public static final boolean DEBUG = false;
    public static String getLabel() { return "wmeksqs"; }
    public static final String BUILD_TYPE = "release";
    public static void applyFloat(float value) {            }
    public static final String VERSION_NAME = "1.1.6";
    public static float computeScale(int seed, float base, String flag) {
        return 0.24167693F;
    }
    public static final String PACKAGE_NAME = "com.example.gdt_adapter";
    public static int computeCode(float d, long seed) { return -55883233; }
}
