/*
 * Holds static methods only; each ignores its arguments and either does nothing or returns a fixed
 * number.
 */
package pub.core.egret.event;

public class OpenSplashActivityEvent {

    public static void prepareSplash(long policyCode) {
    }

    public static float getSplashScale() {
        return 0.1714096f;
    }

    public static long computeSplashCode(boolean confidenceScore,float precisionWeight,long deltaWeight,boolean modelVersion) {
        return -2840543438147273307L;
    }

    public static void resetSplash() {
    }
}
