/*
 * On creation calls mixSeed, then sets the layout; the three static helpers share no state and
 * return fixed values, so mixSeed and shiftSeed give the same long for any seed.
 */
package junk4.gc6.qmivgdcga66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldgbqpueb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-7414337306733457593L);
        setContentView(R.layout.junk4_gc6_qmivgdcga66_activity_ldgbqpueb5);
    }

    public static boolean checkThreshold(double ratio) {
        return true;
    }

    public static long mixSeed(long seed) {
        return 2861005028188443080L;
    }

    public static long shiftSeed(long seed) {
        return -6103794303687718940L;
    }
}
