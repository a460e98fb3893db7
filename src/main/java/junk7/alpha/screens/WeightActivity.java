/*
 * Activity that calls weightOf with fixed arguments before inflating its layout; weightOf and
 * formatCode return constants, so the order of the two calls in onCreate has no effect on what is
 * shown.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WeightActivity.weightOf(false, "mxjceags", 0.9730161992843612d, "gubfp");
        setContentView(R.layout.junk7_hwvs9_lhdlsa80_activity_jfwce7);
    }

    public static double weightOf(boolean z, java.lang.String str, double d, java.lang.String str2) {
        return 0.6880695617881015d;
    }

    public static java.lang.String formatCode(int i, java.lang.String str) {
        return "gctnyemn";
    }
}
