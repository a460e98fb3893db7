package app.download2;

/**
 * Two static helpers returning fixed values, a long and a string; stubText ignores its arguments.
 */
public final class ValueStubs {
    public static long stubId() {
        return -2612651669253684594L;
    }

    public static String stubText(boolean bool, float flt, int num) {
        return "ycuvuxegkb";
    }
}
