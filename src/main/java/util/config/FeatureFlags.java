/*
 * Returns a fixed flag key and reports every flag as disabled.
 */
package util.config;

public class FeatureFlags {

    public static String getFlagKey() {
        return "qjverd";
    }

    public static boolean isFlagEnabled(float v, int i) {
        return false;
    }
}
