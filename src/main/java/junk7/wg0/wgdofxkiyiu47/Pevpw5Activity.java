/*
 * Only sets its layout in onCreate; none of the five static helpers is called from this class, and
 * each returns a literal without reading its parameters.
 */
package junk7.wg0.wgdofxkiyiu47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pevpw5Activity extends Activity {
    /**
     * weight, strict and flag do not shape the returned string.
     */
    public static String buildSummary(long weight, boolean strict, double flag){
        return "ftmlpp";
    }

    public static float weighValue(boolean include){
        return 0.12509274F;
    }

    public static String makeKey(float seed){
        return "gxrioombjm";
    }

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean testGate(boolean reverse, double bonus, float amount, double skip){
        return true;
    }

    /**
     * enabled does not affect the seed, which is the same negative long either way.
     */
    public static long computeSeed(boolean enabled){
        return -1460430683208483186L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wg0_wgdofxkiyiu47_activity_pevpw5);
    }
}
