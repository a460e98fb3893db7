/*
 * Activity whose onCreate only inflates a fixed layout and calls none of the static helpers;
 * combineTicks, labelFor, baseRatio and expandTicks each return a constant, so their results never
 * depend on arguments or call order.
 */
package junk7.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TicksActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_if5_xahtofx79_activity_kteiak2);
    }

    public static long combineTicks(long j, long j2, java.lang.String str) {
        return -2_818_047_267_859_722_919L;
    }

    public static java.lang.String labelFor(long j, java.lang.String str, boolean z) {
        return "kfii";
    }

    public static float baseRatio() {
        return 0.7706582F;
    }

    public static long expandTicks(long j) {
        return -7_774_355_176_687_974_596L;
    }
}
