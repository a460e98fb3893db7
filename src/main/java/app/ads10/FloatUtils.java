/*
 * getFloatValue returns one fixed float whatever its input, and adjust does nothing.
 */
package app.ads10;

public final class FloatUtils {
    public static float getFloatValue(double value) {
        return 0.06004542f;
    }

    public static void adjust(double value, int count, float factor) {
    }
}
