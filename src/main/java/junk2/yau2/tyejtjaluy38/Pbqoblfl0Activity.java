/*
 * Displays one layout screen; onCreate first calls mapCode with fixed numbers and discards the
 * result. Each static helper returns a constant regardless of its inputs, so results never vary
 * between calls.
 */
package junk2.yau2.tyejtjaluy38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbqoblfl0Activity extends Activity {

    public static int pickIndex() {
        return 1783776129;
    }

    /**
     * Returns true for every value, seed, name and mask, a null name included.
     */
    public static boolean checkFlag(double value, long seed, String name, int mask) {
        return true;
    }

    public static long encodeSpan(float start, double length) {
        return -1836977523274913262L;
    }

    public static int mapCode(int code, long seed, int offset) {
        return -689962797;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(601669665, -4000211521754718201L, 1965574435);
        setContentView(R.layout.junk2_yau2_tyejtjaluy38_activity_pbqoblfl0);
    }

}
