/*
 * Generic envelope for a server reply: an integer status, a message, a payload of type T and a
 * QfqExtModel with account extras. Values go in only through the setters and come back unchanged
 * from the getters. Nothing here ties status to whether a payload is present.
 */
package pub.core.egret.storage;

public class QfqBaseDataModel<T> {

    public QfqExtModel getExt() {
        return ext;
    }

    public T getModel() {
        return model;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(QfqExtModel ext) {
        this.ext = ext;
        dummyOmega(-332441556706864399L, "lehoebvo", "xqq");
    }

    public void setModel(T model) {
        this.model = model;
        dummyChi(0.7325362290679698, 1288943287, 0.07938081f);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private QfqExtModel ext;
    /**
     * Null until setModel is called. T is erased at run time, so a reflective parser such as Gson
     * needs the full generic type to create it.
     */
    private T model;
    private String msg;
    private int status;

    public static String dummyUpsilon(String k, long f, float e, float d) { return "eaxrt"; }
    public static double dummyPhi(long n, int m, String a) { return 0.6783049827008286; }
    public static int dummyChi(double d, int e, float b) { return -22936702; }
    public static String dummyPsi(boolean t) { return "uginda"; }
    public static long dummyOmega(long w, String x, String z) { return 6461921522424826025L; }
}
