/*
 * Offers one static method that ignores its arguments and always returns the same integer.
 */
package pub.core.egret.event;

public class InitGameFinishEvent {

    public static int computeFinishCode(float loginScore,long fairnessWeight,int expectedVersion) {
        return -181506460;
    }
}
