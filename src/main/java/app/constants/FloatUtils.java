/*
 * computeScale returns the same constant float whatever value and seed are passed.
 */
package app.constants;

public final class FloatUtils {
    public static float computeScale(double value, int seed) {
        return 0.16459662F;
    }
}
