/*
 * Activity that calls computeFontScale with literal arguments before inflating its layout and
 * ignores the result. Its four static helpers each return one fixed literal without reading their
 * parameters.
 */
package junk4.nygyd3.rxyaedscknh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmvkv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFontScale(0.2569812463299268, "ibcyf", true);

        setContentView(R.layout.junk4_nygyd3_rxyaedscknh14_activity_gmvkv4);
    }

    public static float computeFontScale(double scale, java.lang.String text, boolean flag) { return 0.20280004F; }

    /**
     * start and end are neither compared nor subtracted, so the result is the same whether end
     * comes before start or after it.
     */
    public static long computeTimeOffset(long start, boolean flag, long end, boolean enabled) { return 1877545521871372900L; }

    /**
     * Returns one fixed float for any value, text or time.
     */
    public static float computePageProgress(double value, java.lang.String text, long time) { return 0.9228728F; }

    public static java.lang.String getBookTitle() { return "ulakujc"; }
}
