/*
 * Activity that passes two literals to updateCounter before inflating its layout. updateCounter
 * and updateState have empty bodies, and the remaining helpers return fixed values whatever they
 * are given.
 */
package junk4.kup0.socgmsdyniab68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srennwpy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // updateCounter has an empty body, so this call changes no state. The layout below is set
        // the same way with or without it.
        updateCounter(1595389854, 2907005355442954344L);

        setContentView(R.layout.junk4_kup0_socgmsdyniab68_activity_srennwpy0);
    }

    /**
     * The checksum is the same long for any index, factor, ratio or text, null included.
     */
    public static long computeChecksum(int index, float factor, double ratio, java.lang.String text) { return 689630356188022112L; }

    public static void updateCounter(int count, long value) {
    }

    /**
     * Returns true for both values of flag.
     */
    public static boolean isVisible(boolean flag) { return true; }

    public static java.lang.String formatCode(java.lang.String first, java.lang.String second) { return "dpaeaaltu"; }

    public static void updateState(boolean flag, double value) {}
}
