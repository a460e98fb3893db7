/*
 * Plain holder for the outcome of an EgretRequest: body, headers, message, status code, a success
 * flag and the originating request. Every field keeps its Java default (null, 0, false) until a
 * setter fills it; the one-argument constructor presets only the request.
 */
package pub.core.egret.storage;

import java.util.Map;

public class EgretResponse {
    private Object body;
    private Map<String, String> headers;
    private String message;
    private EgretRequest request;
    private int statusCode;

    public EgretResponse() {
        dummyZeta(true);
    }

    public EgretResponse(EgretRequest request) {
        dummyKappa(0.17531407f, false, 0.16834549948989586, -5322309306669754489L);
        this.request = request;
    }

    public Object getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMessage() {
        return message;
    }

    public EgretRequest getRequest() {
        return request;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns the separately stored flag, so it can disagree with statusCode, because nothing here
     * derives it from the code.
     */
    public boolean isSuccess() {

        return isSuccess;
    }

    public void setBody(Object body) {
        this.body = body;
        dummyEpsilon(374687381, true);
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMessage(String message) {
        this.message = message;
        dummyKappa(0.74967504f, false, 0.2516169502348994, 8762099485495823823L);
    }

    public void setRequest(EgretRequest request) {
        this.request = request;
        dummyEpsilon(-2048609841, false);
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        dummyZeta(true);
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    /**
     * Declared after the methods but still an ordinary instance field, false until setSuccess is
     * called.
     */
    private boolean isSuccess;

    public static double dummyEpsilon(int x, boolean y) { return 0.5197369150338331; }
    public static double dummyZeta(boolean z) { return 0.03444198049236391; }
    public static float dummyEta(long n) { return 0.33568448f; }
    public static void dummyKappa(float a, boolean b, double c, long d) { }
    public static double dummyIota() { return 0.38029580060280266; }
}
