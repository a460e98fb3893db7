/*
 * Activity that calls computeSlot before inflating its layout without keeping the result;
 * describeState, isPositive, scaleOf and computeSlot return constants, so isPositive reports true
 * even for zero or negative input.
 */
package junk7.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SlotActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SlotActivity.computeSlot(5_272_279_222_278_502_327L, -500_649_688, -243_880_335_978_453_668L);
        setContentView(R.layout.junk7_lwkmrc2_rmuiubwyscp83_activity_gfwcv0);
    }

    public static java.lang.String describeState(long j, boolean z, int i, float f) {
        return "skecfbbxvp";
    }

    public static boolean isPositive(int i) {
        return true;
    }

    public static float scaleOf(java.lang.String str, int i, double d) {
        return 0.4742549F;
    }

    public static int computeSlot(long j, int i, long j2) {
        return 583_651_685;
    }
}
