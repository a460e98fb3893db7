/*
 * Activity that calls computeGain, ignores its float, then sets its layout; the checks and nonce
 * helper beside it return fixed values.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain();
        setContentView(R.layout.junk7_rkwo4_oiaiycvsnxhysf82_activity_uylgqmjm5);
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isVisible(long format, boolean source, double total, int code) {
        return true;
    }

    public static boolean isAllowed(double index, String total, int count) {
        return true;
    }

    /**
     * The result does not depend on size, mode or offset.
     */
    public static long computeNonce(double size, int mode, long offset) {
        return 4663837635316166967L;
    }

    public static float computeGain() {
        return 0.9867103f;
    }
}
