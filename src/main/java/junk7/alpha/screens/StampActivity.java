/*
 * Activity that calls baseStamp before inflating a fixed layout; baseStamp, computeStamp and
 * buildLabel each return a constant whatever their input, so no state passes between them.
 */
package junk7.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StampActivity.baseStamp();
        setContentView(R.layout.junk7_hwvs9_lhdlsa80_activity_hlufbfkm3);
    }

    public static long baseStamp() {
        return -8_032_295_988_296_202_278L;
    }

    public static long computeStamp(float f, int i, boolean z) {
        return 7_024_806_888_439_141_261L;
    }

    public static java.lang.String buildLabel(float f, boolean z, float f2, float f3) {
        return "ejutdamnu";
    }
}
