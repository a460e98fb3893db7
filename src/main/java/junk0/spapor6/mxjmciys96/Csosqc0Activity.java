/*
 * Inflates its layout and then calls countSteps, which returns a fixed int whatever its four
 * arguments are. isEnabled always returns true, and onCreate does not call it.
 */
package junk0.spapor6.mxjmciys96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Csosqc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_spapor6_mxjmciys96_activity_csosqc0);
        countSteps(0.9924905893988227, 0.6099056f, 524783646600662282L, 6762960981982750587L);
    }

    public static int countSteps(double tag, float seedA, long total, long base) {
        return -1364098299;
    }

    public static boolean isEnabled() {
        return true;
    }
}
