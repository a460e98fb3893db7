/*
 * Shows one screen. onCreate runs the base setup, calls tierFor and discards the int it returns,
 * then inflates the layout. Every static helper returns a constant and none reads its parameters,
 * so no result varies with its input.
 */
package junk5.insusf0.mmwvxnecdi77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbivhas1Activity extends Activity {

    public static double scaleBias(boolean muted) { return 0.6729151843985947; }
    public static long makeTimestamp(String style, String separator, boolean muted, long durationMs) { return -2715213250770238283L; }
    public static int pickBucket() { return 360931872; }
    public static double readThreshold() { return 0.006584116283232522; }
    public static int tierFor(boolean enabled, float capacity, boolean muted) { return 1489338830; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qbivhas1Activity.tierFor(true, 0.20485038f, false);
        setContentView(R.layout.junk5_insusf0_mmwvxnecdi77_activity_qbivhas1);
    }
}
