/*
 * On creation it calls a delay-reset helper, drops its int and inflates the layout. All five
 * helpers return fixed values, and none keeps delay or retry state between calls.
 */
package junk9.qq4.iqhybcyctqviq11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnujvlc6Activity extends Activity {
    public static long pollInterval(boolean flag, int number, boolean otherFlag) {
        return -1181656669719046524L;
    }

    /**
     * Does not parse the text: any string, null included, gives the same negative long.
     */
    public static long parseDelay(String text) {
        return -8267387479434208494L;
    }

    public static String formatStatus(double value, float factor, boolean flag) {
        return "xnebqevtnd";
    }

    /**
     * Returns false for every id, so callers that branch on it always see false.
     */
    public static boolean canRetry(long id) {
        return false;
    }

    /**
     * Returns a constant negative int and stores nothing.
     */
    public static int resetDelay() {
        return -261430662;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetDelay();

        setContentView(R.layout.junk9_qq4_iqhybcyctqviq11_activity_tnujvlc6);
    }
}
