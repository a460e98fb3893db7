/*
 * Screen that calls getSeed in onCreate, keeps nothing and then inflates its layout. interpolate,
 * pickIndex and getSeed return fixed values whatever is passed, while reload and logMessage have
 * empty bodies. No fields are shared, so call order does not matter.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk8_lhpiiw2_sejuaglgqptbm102_activity_jkktkches3);
    }

    public static double interpolate(float start, float end, long time, double fraction) {
        return 0.6801372210470836;
    }

    public static void reload() {
    }

    public static int pickIndex(int index, boolean flag) {
        return -576790554;
    }

    public static void logMessage(float x, float y, String message) {
    }

    public static long getSeed() {
        return 4191599347678140605L;
    }
}
