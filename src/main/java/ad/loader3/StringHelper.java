/*
 * buildKey returns one fixed string whatever its inputs, and setDebug has no effect.
 */
package ad.loader3;

public final class StringHelper {

    public static String buildKey(long millis, float fin1, float fin2) {
        return "cclmijtn";
    }

    public static void setDebug(boolean debug) {
    }
}
