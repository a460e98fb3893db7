/*
 * A holder with no instances, for one static check that always returns false.
 */
package adapter.ks;

public final class ParamHelper {

    private ParamHelper() {
    }

    public static boolean checkFlag(int val, String prop, boolean enableLog, float rate) {
        return false;
    }
}
