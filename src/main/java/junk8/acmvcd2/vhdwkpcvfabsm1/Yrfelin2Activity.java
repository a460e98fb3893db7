/*
 * Displays one screen after calling computeDuration, whose result is discarded. The getters and
 * computeDuration return literals, isActive always answers true, and applyFilter has an empty
 * body.
 */
package junk8.acmvcd2.vhdwkpcvfabsm1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrfelin2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.9766514F,227943430082220314L);
        setContentView(R.layout.junk8_acmvcd2_vhdwkpcvfabsm1_activity_yrfelin2);
    }
    public static float readWeight() {
        return 0.0033925772F;
    }
    public static long readSequence() {
        return -5300369598336015698L;
    }
    public static boolean isActive(boolean enabled, double ratio, long stamp) {
        return true;
    }
    public static void applyFilter(boolean profit, float scale, String tag) {}
    /**
     * The duration ignores both scale and base, so no multiplication or overflow takes place.
     */
    public static long computeDuration(float scale, long base) {
        return 477890107779305366L;
    }
}
