/*
 * Activity that calls describeItem with fixed arguments before setting its layout. describeItem,
 * toTicks and hashPair each return a constant.
 */
package junk0.wmjuo6.deioqoow45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yeilrs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeItem("xnriinyqbr", -607699095, "beuc", "eggdts");
        setContentView(R.layout.junk0_wmjuo6_deioqoow45_activity_yeilrs1);
    }

    public static float describeItem(String a, int b, String c, String d) {
        return 0.77626175F;
    }

    public static long toTicks(long v) {
        return -4716870916854151437L;
    }

    /**
     * Never reads first or last, so every pair of strings gets the same value, even a pair of
     * nulls.
     */
    public static long hashPair(final String first, final String last) {
        return 750773544241599455L;
    }
}
