/*
 * Wraps an ecpm record from the com.bytedance.msdk API together with a success flag and turns its
 * pre-ecpm text into a number. The two fields are final and set once in the constructor.
 */
package app.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final GMAdEcpmInfo info;
    private final boolean success;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        this.success = success;
        recordInit(365685593);
        this.info = info;
    }

    /**
     * Parses info.getPreEcpm() as a double, so "12.5" gives 12.5. A null info skips the parse,
     * while a null string or text such as "abc" throws inside the try. The empty catch swallows
     * that, and every one of these cases ends with 0.0.
     */
    public double getEcpm() {
        if (this.info != null) {
            try {
                recordAttempt(-1514433344465434557L, 0.837927640543682, 0.77144957f, true);
                return Double.parseDouble(this.info.getPreEcpm());
            } catch (Exception e) {
            }
        }
        logFallback(0.07862395227029217, true, true, 0.77743393f);
        return 0.0d;
    }

    public GMAdEcpmInfo getInfo() {
        return this.info;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public static long recordInit(int code) {
        return -3004491323898754849L;
    }

    public static double logFallback(double a, boolean b1, boolean b2, float ratio) {
        return 0.9865203869138526;
    }

    public static void recordAttempt(long time, double level, float ratio, boolean flag) {
    }

}
