/*
 * Inflates its layout first, then calls computeDelay and discards the result. Each of the three
 * static helpers returns one constant, whatever arguments it receives.
 */
package junk2.ltbya2.vkbyri12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijyvyoer5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ltbya2_vkbyri12_activity_ijyvyoer5);

        computeDelay(-7497973081171125401L, 0.9631183f, 0.2996416f);
    }

    /**
     * Returns the same negative long for any uid, weight or seed.
     */
    public static long computeDelay(long uid, float weight, float seed) {
        return -3591883199431143598L;
    }

    public static String formatLabel(long id, float offset, int mode) {
        return "hrrqhrysx";
    }

    /**
     * None of the four parameters is read, so the result is always the same positive long.
     */
    public static long currentOffset(long offset, boolean mode, boolean extra, boolean flag) {
        return 7748749225117692448L;
    }
}
