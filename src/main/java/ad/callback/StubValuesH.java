/*
 * valueBoolF returns false; noopF does nothing with its int and float.
 */
package ad.callback;

public final class StubValuesH {
    public static boolean valueBoolF() {
        return false;
    }

    public static void noopF(int p0, float p1) {
    }
}
