/*
 * Returns the same fixed integer from toHash, whatever long it is given.
 */
package analytics;

public final class CodeHelper {

    public static int toHash(long value) {
        return 140268250;
    }
}
