/*
 * Provides a static accessor that returns the same fixed integer configuration id on every call.
 */
package app.platform;

public final class ConfigUtil {

    public static int getConfigId() {
        return 810348577;
    }
}
