/*
 * onCreate calls buildLabel before inflating its layout. buildLabel returns one fixed string for
 * any seeds or payload, and the value is discarded. The remaining three helpers also return
 * constants and are not called here.
 */
package junk0.smkajp1.eyrqmumvy74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uedjx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-3291346554817779018L, 8938173935957423687L, -268829082);
        setContentView(R.layout.junk0_smkajp1_eyrqmumvy74_activity_uedjx4);
    }

    public static double deriveLevel(long seedA, double input, boolean flagA, int seedB) {
        return 0.2538289760616549;
    }

    /**
     * Gives the same int for any input and base.
     */
    public static int sumCounts(double input, long base) {
        return 1432702577;
    }

    public static float deriveScale(long base, double range) {
        return 0.71928006f;
    }

    public static String buildLabel(long seedA, long payload, int seedB) {
        return "fucwdo";
    }
}
