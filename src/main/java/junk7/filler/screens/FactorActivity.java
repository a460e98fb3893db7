/*
 * Activity that only sets its layout in onCreate; its two static helpers are not called here and
 * ignore their arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ptrlk4_kqgoiikibncsr26_activity_ggkyfx7);
    }

    /**
     * Returns one constant whatever flags and size are.
     */
    public static double computeFactor(boolean flags, long size) {
        return 0.07128444099117182;
    }

    public static int computeFlag(int id, boolean index, boolean amount) {
        return -707692332;
    }
}
