/*
 * Shows one fixed layout when the screen is created; adjustGain and ratioOf take arguments but
 * return constants that never depend on them.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GainActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        GainActivity.adjustGain(0.43544424F);
        setContentView(R.layout.junk7_hwvs9_lhdlsa80_activity_updrpwqs2);
    }

    public static float adjustGain(float f) {
        return 0.21284974F;
    }

    public static double ratioOf(java.lang.String str, double d) {
        return 0.3717746929777789d;
    }
}
