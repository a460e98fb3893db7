/*
 * isInitAllowed always answers false and checkInitReady always answers true, whatever they are
 * given; computeInitScore returns a constant.
 */
package pub.core.egret.event;

public class QfqInitEvent {


    public static boolean isInitAllowed(boolean hasTrace) {
        return false;
    }

    public static float computeInitScore(float popupRenderScore,long expectedVersion,String serviceTag) {
        return 0.75294256f;
    }

    public static boolean checkInitReady(String requestKey,double expectedVersion,long id,float response) {
        return true;
    }
}
