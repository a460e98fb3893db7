/*
 * Calls a volume helper with fixed arguments, discards its double, then inflates the layout.
 */
package junk9.ub3.firxskvxojcyn21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpswpm3Activity extends Activity {
    /**
     * The flags and text are ignored, so the same double comes back every time.
     */
    public static double volumeLevel(boolean flag, String text, boolean otherFlag) {
        return 0.6511689539474701;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        volumeLevel(false, "ptn", true);

        setContentView(R.layout.junk9_ub3_firxskvxojcyn21_activity_xpswpm3);
    }
}
