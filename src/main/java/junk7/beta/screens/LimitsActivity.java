/*
 * Activity that inflates its layout and then passes four fixed ints to applyLimits, whose body is
 * empty; the other static helpers return constants that do not depend on their inputs.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitsActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_if5_xahtofx79_activity_jvqof1);
        LimitsActivity.applyLimits(342_999_908, -1_297_068_161, 792_028_814, 13_281_499);
    }

    public static double normalizeTime(long j) {
        return 0.5925274903812783d;
    }

    public static int baseCount() {
        return 1_500_521_996;
    }

    public static float defaultWeight() {
        return 0.992906F;
    }

    /**
     * Returns the same string for any arguments, including a null str.
     */
    public static java.lang.String buildPrefix(java.lang.String str, long j, double d) {
        return "mcwpxd";
    }

    public static void applyLimits(int i, int i2, int i3, int i4) {
    }
}
