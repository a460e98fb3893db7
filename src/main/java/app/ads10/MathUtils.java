/*
 * Static helpers whose results ignore every argument: getIndex, getKey, getAlpha and computeOffset
 * each return one fixed value.
 */
package app.ads10;

public final class MathUtils {
    public static int getIndex(double value, long number) {
        return 2099658909;
    }

    public static String getKey(boolean flag) {
        return "djbnktur";
    }

    public static float getAlpha(long value, int count) {
        return 0.111436605f;
    }

    public static int computeOffset(int value, long number, double amount) {
        return -1199208944;
    }
}
