/*
 * Displays one layout screen, calling resetState first; neither static helper reads input or keeps
 * state.
 */
package junk3.gdli5.dymgeexbssgtg91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glfoipv0Activity extends Activity {

    /**
     * Empty body, so calling it resets nothing.
     */
    public static void resetState() {
    }

    public static double probeLevel(long time, int channel) {
        return 0.8308265284419345d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk3_gdli5_dymgeexbssgtg91_activity_glfoipv0);
    }

}
