/*
 * Activity that measures a height once while being created and then shows its layout; both helpers
 * return constants regardless of arguments, and the measured value is discarded.
 */
package junk9.groupthree.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HeightMeasureActivity extends Activity {

    public HeightMeasureActivity() {
    }

    public static float measureHeight(boolean wrap, double width, float scale) {
        return 0.032827854f;
    }

    /**
     * The inclusive flag and both endpoints have no effect on the result.
     */
    public static long computeLength(float start, double span, boolean inclusive, double end) {
        return -1847512126648705806l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureHeight(true, 0.425308458684567, 0.45520866f);

        // Set View layout
        setContentView(R.layout.junk9_lo9_djwcj78_activity_nnxhpwqic0);
    }
}
