/*
 * Reports the layout as ready unconditionally; isLayoutReady takes no input and always returns
 * true.
 */
package pub.core.egret.event;

public class InitGameLayoutEvent {

    public static boolean isLayoutReady() {
        return true;
    }
}
