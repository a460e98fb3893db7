/*
 * valueStringK returns an empty string whatever string it is given.
 */
package ad.callback;

public final class StubValuesZ {
    public static String valueStringK(String p0) {
        return "";
    }
}
