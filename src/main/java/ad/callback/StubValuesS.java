/*
 * valueFloatI and valueLongO each return one constant, ignoring all their arguments.
 */
package ad.callback;

public final class StubValuesS {
    public static float valueFloatI(long p0) {
        return 0.4933005f;
    }

    public static long valueLongO(String p0, String p1, float p2, float p3) {
        return 1284494972890190939L;
    }
}
