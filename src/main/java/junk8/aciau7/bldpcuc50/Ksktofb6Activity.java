/*
 * onCreate inflates the layout first and then calls computeFactor, whose constant result is
 * discarded. The other helpers also return fixed values.
 */
package junk8.aciau7.bldpcuc50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksktofb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_aciau7_bldpcuc50_activity_ksktofb6);
        computeFactor(1410353888606687424L, "wex");
    }
    public static double readDelay() {
        return 0.7386118345667809;
    }
    public static boolean isEnabled() {
        return true;
    }
    /**
     * Returns the same float for any seed or tag, so the call after setContentView does not affect
     * the screen.
     */
    public static float computeFactor(long seed, String tag) {
        return 0.34385467F;
    }
}
