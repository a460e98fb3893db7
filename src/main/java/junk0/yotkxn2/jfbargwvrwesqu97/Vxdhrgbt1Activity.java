/*
 * Activity that calls computeCode with a string and a seed, then sets its layout.
 */
package junk0.yotkxn2.jfbargwvrwesqu97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vxdhrgbt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode("bsmb", 1639710774739976763L);
        setContentView(R.layout.junk0_yotkxn2_jfbargwvrwesqu97_activity_vxdhrgbt1);
    }

    /**
     * Returns a fixed long without reading text, so a null or empty string gives the same code as
     * any other.
     */
    public static long computeCode(String text, long seed) {
        return -1314790334931865866L;
    }

    /**
     * isCompatible returns true for any code and value, and formatTitle returns one fixed string
     * for every seed.
     */
    public static boolean isCompatible(int code, float toBeCheck) {
        return true;
    }

    public static String formatTitle(long seed) {
        return "ofkuu";
    }
}
