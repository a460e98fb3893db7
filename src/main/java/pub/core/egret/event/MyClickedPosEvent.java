/*
 * Carries the ad type of a click in a public field. The static helpers return constants or do
 * nothing, whatever their arguments.
 */
package pub.core.egret.event;

public class MyClickedPosEvent {

    public String adType;

    public MyClickedPosEvent(String adType) {
        getClickedPosKey("whkgneo","ovijfswml");
        this.adType = adType;
    }

    public static boolean isClickedPosValid(long diffWeight) {
        return false;
    }

    public static void recordClickedPos(String inputDelta,double latitude) {
    }

    public static long getClickedPosKey(String token,String ratio) {
        return 6937190710173450050L;
    }
}
