/*
 * Holds compile-time build constants (debug off, release build type, application id and version
 * name) and two methods that ignore their arguments and return fixed numbers.
 */
package app.build2;

public final class BuildInfo {

    public static final boolean debug = false;
    public static final String applicationId = "com.example.sg_adapter";
    public static final String buildType = "release";
    public static final String versionName = "1.0.1";

    public static long computeKey(String flavor, double dummy) {
        return -7234116592464152792L;
    }

    public static int computeCode(boolean flagUnused, double factorUnused) {
        return -1672479822;
    }
}
