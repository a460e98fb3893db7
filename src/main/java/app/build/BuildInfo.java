/*
 * Holds fixed build constants for a release, non-debug library, plus static helpers that return
 * the same literal values whatever arguments they receive, or do nothing.
 */
package app.build;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_ID = "plib.core.tt.advert";
    public static final String VERSION_CODE = "103";
    public static final String VERSION_NAME = "1.0.3";

    public static String buildLabel(boolean z, boolean z2, double d, int i) {
        return "eoj";
    }

    public static String buildToken(boolean z, float f, double d, int i) {
        return "wxtylyiafg";
    }

    /**
     * Returns a constant; nothing here computes it at run time.
     */
    public static long getBuildTime() {
        return 1584611017959082976L;
    }

    public static void logEvent(double d, String text, String extra, int i) {
    }

    public static void trackEvent(boolean z, int i, float f) {
    }
}
