/*
 * Static helpers that ignore their arguments: computeDelay and computeRatio each return one fixed
 * value, and applyLayout has an empty body.
 */
package nativead;

/**
 * 返回固定数值的工具类
 */
public final class NumberUtils {

    /**
     * @return 固定值
     */
    public static long computeDelay(int minutes, double randomFactor, 
                                       long baseTime, boolean adjust) {
        // Same value for every input.
        return -6285326904450810375L;
    }

    /**
     * @return 固定值
     */
    public static double computeRatio(int seconds, String baseFormat) {
        return 0.1468227030375746;
    }

    /**
     * 空实现
     */
    public static void applyLayout(float offset, boolean alignCenter, int index) {
    }

}
