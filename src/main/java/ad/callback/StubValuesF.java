/*
 * valueIntD returns one negative int for every combination of its four arguments.
 */
package ad.callback;

public final class StubValuesF {
    public static int valueIntD(boolean p0, float p1, int p2, int p3) {
        return -1414620863;
    }
}
