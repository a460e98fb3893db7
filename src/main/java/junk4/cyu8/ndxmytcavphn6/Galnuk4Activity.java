/*
 * Activity showing a single layout; the static helpers return fixed strings or a fixed ratio
 * regardless of input.
 */
package junk4.cyu8.ndxmytcavphn6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Galnuk4Activity extends Activity {
    public static String buildLabel(int i, int i1, int i2) {
        return "acjyew";
    }

    public static String formatValue(long i, double v, float v1) {
        return "pwgwbwo";
    }

    public static float getRatio() {
        return 0.44822252f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel gives the same string for any three ints; the call happens before the layout
        // is inflated.
        buildLabel(-1101969929, 1578958897, 1182714012);
        setContentView(R.layout.junk4_cyu8_ndxmytcavphn6_activity_galnuk4);
    }
}
