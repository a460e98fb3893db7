package app.config2;

/**
 * BuildConfig
 *
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "pub.core.egret";
    public static final String BUILD_TYPE = "release";
    public static float computeRatio(String s, float v,boolean b, long l) {
        return 0.99772024f;
    }

    public static String encode(boolean b, double d) {
        return "wkhxms";
    }
    public static boolean isEnabled(){
        return true;
    }
}
