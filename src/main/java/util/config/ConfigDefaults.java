/*
 * Returns fixed constants whatever the arguments, and isSupported always reports true.
 */
package util.config;

public class ConfigDefaults {

    public static int getDefaultLimit() {
        return -525505796;
    }

    public static int getFallbackValue(boolean isDefault, int currentLimit) {
        return -1276009585;
    }

    public static boolean isSupported(double d, int i, int i1) {
        return true;
    }
}
