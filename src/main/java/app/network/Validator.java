/*
 * Static helpers that ignore their arguments: isValid always returns true, and ratio and getLabel
 * return fixed constants.
 */
package app.network;

public final class Validator {

    public static boolean isValid(int nonce, int seq, String hmac) { return true; }

    public static float ratio(boolean normalize, double divisor) { return 0.14822686f; }

    public static String getLabel(boolean verbose) { return "ymxkktbyo"; }
}
