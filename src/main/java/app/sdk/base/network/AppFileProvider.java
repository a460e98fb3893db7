/*
 * Subclasses FileProvider without overriding any of its behavior, so it serves files as the base
 * provider does; each static helper returns a fixed constant and ignores its arguments.
 */
package app.sdk.base.network;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static long mixSeed(long seed, String key) {
        return -8673334504549295719L;

    }

    public static String formatLabel(float value, int index) {
        return "paafknatvo";

    }

    public static int scoreValue(float value, String first, String second) {
        return 1996795575;

    }

    public static boolean checkRange(String key, double min, double max) {
        return false;

    }

}
