/*
 * isActive ignores its argument and always returns false.
 */
package app.ads10;

public final class BooleanUtils {
    public static boolean isActive(float value) {
        return false;
    }
}
