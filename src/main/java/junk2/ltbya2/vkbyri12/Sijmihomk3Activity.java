/*
 * Calls loadDefaults, whose body is empty, before inflating the layout, so swapping the two calls
 * changes nothing that can be observed. The other helpers return constants without reading their
 * parameters.
 */
package junk2.ltbya2.vkbyri12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sijmihomk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadDefaults();

        setContentView(R.layout.junk2_ltbya2_vkbyri12_activity_sijmihomk3);
    }

    public static String describeMode(boolean enabled) {
        return "dgucylnhht";
    }

    public static void loadDefaults() {
    }

    public static double estimateCost(long basePrice, float multiplier) {
        return 0.052663257437791766d;
    }

    /**
     * Always returns true, even for a negative index or a NaN rate.
     */
    public static boolean isValid(int index, float rate) {
        return true;
    }

    /**
     * Returns false for every pair, even when expiry is before now, such as expiry 5 and now 10.
     */
    public static boolean isExpired(long expiry, long now) {
        return false;
    }
}
