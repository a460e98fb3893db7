/*
 * Shows one screen whose layout is set in onCreate after a call to the static configure hook; the
 * other static helpers ignore their arguments and return fixed values.
 */
package junk8.rmacky7.lrykko131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdkfxnpux3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cdkfxnpux3Activity.configure(380456236965026083L, 963813710, 0.4587335f);
        setContentView(R.layout.junk8_rmacky7_lrykko131_activity_cdkfxnpux3);
    }

    /**
     * The body is empty, so the call made before setContentView has no effect.
     */
    public static void configure(long seed, int count, float scale) {
    };

    public static String readLabel(float weight) {
        return "gxehubxfxx";
    };

    public static long computeDuration(float factor, boolean enabled) {
        return -3989401823569788345L;
    };

    public static double computeRatio(float numerator, float denominator) {
        return 0.8127527280935503d;
    };
}
