/*
 * valueLongN returns the same positive long whatever value is passed in.
 */
package ad.callback;

public final class StubValuesAC {
    public static long valueLongN(long p0) {
        return 1667365890050304670L;
    }
}
