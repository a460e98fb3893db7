/*
 * Activity that inflates its layout and then reads thresholdValue without using it; none of the
 * four static helpers reads its arguments or any shared state, and each returns a fixed value.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_hwvs9_lhdlsa80_activity_aujljx1);
        ThresholdActivity.thresholdValue();
    }

    public static int lookupCode(java.lang.String str) {
        return -909_984_418;
    }

    public static boolean checkFlag(boolean z) {
        return false;
    }

    public static float thresholdValue() {
        return 0.98518115F;
    }

    public static double scaleRatio(boolean z, double d) {
        return 0.1449227649923467d;
    }
}
