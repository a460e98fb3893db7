/*
 * Holds account extras sent alongside a server payload: cash as a double, a coin count, an ltype
 * code, sc, token, uid, systime, ts and today. systime and ts are stored as strings while today is
 * a long, so callers parse the string ones themselves. Each getter returns the value as last set,
 * or the Java default (0, 0.0, null) before that.
 */
package pub.core.egret.storage;

public class QfqExtModel {

    /**
     * Cash is a double, so amounts carry binary floating-point rounding; for example, 0.1 + 0.2 is
     * not exactly 0.3.
     */
    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        dummySeal(false);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        dummyBuffer(0.2257614984073555, -1821947408679912637L, -115126676);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        dummyBuffer(0.5253181850688771, 4631643519607104938L, 2116723234);
    }

    public void setSc(String sc) {
        this.sc = sc;
        dummyBuffer(0.371443439176122, 5568883928332787755L, 1429045188);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        dummyMarker(true, 7554619338152456594L, "edquiad");
    }

    public void setToday(long today) {
        this.today = today;
        dummySeal(false);
    }

    public void setToken(String token) {
        this.token = token;
        dummySeal(true);
    }

    public void setTs(String ts) {
        this.ts = ts;
        dummySeal(true);
    }

    public void setUid(String uid) {
        this.uid = uid;
        dummyReserve();
    }

    /**
     * Fields are declared after the methods, which Java allows. Each starts at its default value
     * until its setter runs.
     */
    private double cash;
    private int coin;
    private int ltype;
    private String sc;
    private String systime;
    private long today;
    private String token;
    private String ts;
    private String uid;

    public static int dummyReserve() { return 683146120; }
    public static String dummyBuffer(double k, long f, int d) { return "bnpeifqwmx"; }
    public static String dummyMarker(boolean p, long q, String z) { return "wvsy"; }
    public static double dummySeal(boolean m) { return 0.9744288470290142; }
}
