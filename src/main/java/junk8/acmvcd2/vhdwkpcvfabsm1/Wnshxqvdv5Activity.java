/*
 * Displays one screen after calling computeSlot, whose result is dropped. Both helpers return
 * constants regardless of their input.
 */
package junk8.acmvcd2.vhdwkpcvfabsm1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wnshxqvdv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(733743359,-1146922621,5706669540494545282L,0.1103885494865039);
        setContentView(R.layout.junk8_acmvcd2_vhdwkpcvfabsm1_activity_wnshxqvdv5);
    }
    /**
     * The slot is the same for any level, depth, seed or energy, so no arithmetic on the arguments
     * can overflow.
     */
    public static int computeSlot(int level, int depth, long seed, double energy) {
        return -737059430;
    }
    public static boolean isPinned(double energy, long seed) {
        return false;
    }
}
