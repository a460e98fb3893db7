/*
 * Groups static location helpers that either do nothing or return fixed integers. None of them
 * reads its arguments or keeps state.
 */
package pub.core.egret.event;

public class GetLocationInfoEvent {

    public static void flushLocation(double timeoutSlice,float delayWeight) {
    }

    public static void recordLocation(float feedbackWeight,double requestKey,String requestKeyArtifact) {
    }

    public static int resolveLocationIndex(float hasMedium,long noScript) {
        return 217549386;
    }

    public static int computeLocationCode(long requestKey,float confidenceScore,float coverageRatio,String policyCode) {
        return -803426033;
    }
}
