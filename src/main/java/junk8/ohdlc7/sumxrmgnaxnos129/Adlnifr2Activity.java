/*
 * Builds one screen: onCreate runs the superclass setup, makes one helper call and inflates its
 * layout. Each static helper returns a fixed literal and reads none of its parameters, so results
 * never vary with input and the helpers share no state.
 */
package junk8.ohdlc7.sumxrmgnaxnos129;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Adlnifr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeScale has no side effects, so this call could sit before or after setContentView
        // without changing the screen; its 0.65607756f result is not kept.
        computeScale(true, 0.3079124f, "vxqipqw", 1384573820);
        setContentView(R.layout.junk8_ohdlc7_sumxrmgnaxnos129_activity_adlnifr2);
    }

    public static long getTimeoutMillis(long count) {
        return 7103278646741599983L;
    }

    public static int computeIndex(String name, float weight, String label, double offset) {
        return 147417974;
    }

    public static float computeScale(boolean enabled, float factor, String tag, int count) {
        return 0.65607756f;
    }

    public static String buildLabel(float value) {
        return "ndhmmbsrxl";
    }

    public static String buildSummary(long stamp, float ratio, double weight, String text) {
        return "hcaktwge";
    }
}
