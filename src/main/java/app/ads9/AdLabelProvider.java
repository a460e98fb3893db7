/*
 * getLabel returns one fixed string on every call.
 */
package app.ads9;

public final class AdLabelProvider {
    public static String getLabel() {
        return "orrj";
    }
}
