/*
 * valueFloatC returns a fixed float regardless of its int argument.
 */
package ad.callback;

public final class StubValuesC {
    public static float valueFloatC(int p0) {
        return 0.60728633f;
    }
}
