/*
 * valueLongL returns a positive long, valueLongM a negative one, valueFloatM a fixed float and
 * valueStringJ an empty string, none of them reading its parameters.
 */
package ad.callback;

public final class StubValuesY {
    public static long valueLongL(float p0, long p1) {
        return 8509610614439826082L;
    }

    public static float valueFloatM(boolean p0, float p1) {
        return 0.33403134f;
    }

    public static long valueLongM(boolean p0, long p1, long p2) {
        return -537010800278937263L;
    }

    public static String valueStringJ(String p0) {
        return "";
    }
}
