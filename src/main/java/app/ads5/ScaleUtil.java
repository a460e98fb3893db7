/*
 * apply does nothing, and computeScale returns a fixed value whatever its arguments.
 */
package app.ads5;

public final class ScaleUtil {
    public static void apply(int color, long id, int mode) {
    }
    public static float computeScale(long id, boolean isPolygon) {
        return 0.12441409F;
    }
}
