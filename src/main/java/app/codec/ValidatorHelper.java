/*
 * isValid returns true for every string and flag it receives.
 */
package app.codec;

public final class ValidatorHelper {

    public static boolean isValid(String input, long flag) {
        return true;
    }
}
