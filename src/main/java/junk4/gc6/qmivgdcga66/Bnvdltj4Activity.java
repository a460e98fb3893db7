/*
 * Creates the activity and shows its layout; the static helpers hold no state and each returns one
 * fixed constant for every argument.
 */
package junk4.gc6.qmivgdcga66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bnvdltj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches no state, so running it before setContentView leaves the shown layout unchanged.
        pickSeedLong(-1028153175, 0.27929372f);
        setContentView(R.layout.junk4_gc6_qmivgdcga66_activity_bnvdltj4);
    }

    public static long pickSeedLong(int seed, float factor) {
        return -3381892710357689362L;
    }

    public static double mixRatio(String input, double alpha, double beta) {
        return 0.5972712741380624;
    }
}
