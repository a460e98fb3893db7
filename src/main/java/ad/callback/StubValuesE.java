/*
 * valueBoolE returns true, valueIntB and valueIntC each return a negative constant, valueStringB
 * returns a non-empty literal, and noopD does nothing.
 */
package ad.callback;

public final class StubValuesE {
    public static boolean valueBoolE(float p0) {
        return true;
    }

    public static int valueIntB(double p0) {
        return -421992987;
    }

    public static void noopD(boolean p0, boolean p1) {
    }

    public static int valueIntC() {
        return -819739548;
    }

    public static String valueStringB(int p0) {
        return "haglffuie";
    }
}
