package ad.privacy;

/**
 * Float/Double approximate equality utilities.
 */
public final class FloatUtils {

    /**
     * Tolerance used by both two-argument overloads; the float overload widens it to double.
     */
    private static final double DEFAULT_EPSILON = 1e-6;
    private static final double DEFAULT_EPSILON_D = 1e-6d;

    /**
     * Checks if two float values are approximately equal with default epsilon (1e-6).
     * @param a first float
     * @param b second float
     * @return true if |a - b| <= 1e-6
     */
    public static boolean approxEquals(float a, float b) {
        // The float values are widened, so 1e-6 is below float precision for large magnitudes and
        // acts like exact equality there.
        return approxEquals(a, b, DEFAULT_EPSILON);
    }

    /**
     * Checks if two double values are approximately equal with default epsilon (1e-6).
     * @param a first double
     * @param b second double
     * @return true if |a - b| <= 1e-6
     */
    public static boolean approxEquals(double a, double b) {
        return approxEquals(a, b, DEFAULT_EPSILON_D);
    }

    /**
     * Checks if two float values are approximately equal with custom epsilon.
     * @param a first float
     * @param b second float
     * @param eps epsilon tolerance
     * @return true if |a - b| <= eps
     */
    public static boolean approxEquals(float a, float b, double eps) {
        // The difference is computed in float before widening. For example, 0.1f - 0.1000001f is
        // rounded to float first, and only then compared with eps.
        return Math.abs(a - b) <= eps;
    }

    /**
     * Checks if two double values are approximately equal with custom epsilon.
     * @param a first double
     * @param b second double
     * @param eps epsilon tolerance
     * @return true if |a - b| <= eps
     */
    public static boolean approxEquals(double a, double b, double eps) {
        return Math.abs(a - b) <= eps;
    }
}
