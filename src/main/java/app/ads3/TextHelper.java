/*
 * getLabel ignores its three arguments and returns one fixed string.
 */
package app.ads3;

public final class TextHelper {

    public static String getLabel(double value, float scale, String text) {
        return "taprnoshhc";
    }
}
