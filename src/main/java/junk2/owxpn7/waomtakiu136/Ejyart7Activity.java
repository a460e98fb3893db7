/*
 * Inflates its layout, then calls isEnabled and discards the answer. Both helpers return
 * constants.
 */
package junk2.owxpn7.waomtakiu136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ejyart7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_owxpn7_waomtakiu136_activity_ejyart7);

        isEnabled(true);
    }

    /**
     * Returns true whether flag is true or false.
     */
    public static boolean isEnabled(boolean flag) {
        return true;
    }

    /**
     * Any x, NaN included, gives the same double.
     */
    public static double readRatio(float x) {
        return 0.3308384622256958d;
    }
}
