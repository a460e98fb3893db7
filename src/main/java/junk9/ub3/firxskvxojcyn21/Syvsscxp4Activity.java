/*
 * Calls a helper that returns a fixed double, ignores the value, then inflates the layout.
 */
package junk9.ub3.firxskvxojcyn21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Syvsscxp4Activity extends Activity {
    /**
     * Reads no clock, so every call returns the same double.
     */
    public static double elapsedSeconds() {
        return 0.5311897265550956;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        elapsedSeconds();

        setContentView(R.layout.junk9_ub3_firxskvxojcyn21_activity_syvsscxp4);
    }
}
