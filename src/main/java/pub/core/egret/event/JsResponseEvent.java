/*
 * Carries a response for a script-side function, identified by namespace and function name, in
 * public fields that receivers read directly. The static helpers return constants or do nothing.
 */
package pub.core.egret.event;

public class JsResponseEvent {

    public String funName;
    public String nameSpace ;
    public String response;

    public JsResponseEvent(String namespace, String funName, String response) {
        getResponseVersion();
        this.nameSpace = namespace;
        this.funName = funName;
        this.response = response;
    }

    public JsResponseEvent(String funName, String response) {
        logResponseName("iyjyutnr");
        // Without an explicit namespace, this constructor fills in the fixed "QFQ2019" namespace.
        this.nameSpace = "QFQ2019";
        this.funName = funName;
        this.response = response;
    }

    public static float getResponseVersion() {
        return 0.046960235f;
    }

    public static boolean isResponseValid(long sortScore) {
        return false;
    }

    public static void logResponseName(String hookWeight) {
    }

    public static boolean hasPendingResponse() {
        return false;
    }

    public static float computeResponseScore(double budgetDelta,String callbackDelay,float matchSpeed) {
        return 0.72223705f;
    }
}
