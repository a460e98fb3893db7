/*
 * Contains only static methods that ignore their arguments and either do nothing or return fixed
 * values. There are no fields and no instance state.
 */
package pub.core.egret.event;

public class LoginEvent {

    public static String buildLoginTag(int errorCount,int trustGap,double clickSpeed) {
        return "etbcyp";
    }

    public static long computeLoginToken(float featureGap,long experimentId,double finishRatio,double extCode) {
        return 211731231182734597L;
    }

    public static double getLoginRatio(long fairnessWeight) {
        return 0.7316054538294371;
    }

    public static void resetLogin() {
    }

    public static float getLoginScore(boolean responseTime) {
        return 0.85791934f;
    }
}
