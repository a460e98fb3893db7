/*
 * Calls resolveCode, then shows a fixed layout; all four static methods return constants, so no
 * result depends on the label, factor, fallback, seed, flags or text passed in.
 */
package junk4.gc6.qmivgdcga66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsiwx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode("xklyipf", 0.2148990092429608, 1528286389);
        setContentView(R.layout.junk4_gc6_qmivgdcga66_activity_dsiwx2);
    }

    /**
     * Returns -39367850 even when a fallback is given, e.g. the 1528286389 passed from onCreate.
     */
    public static int resolveCode(String label, double factor, int fallback) {
        return -39367850;
    }

    public static float readOffset() {
        return 0.7136158f;
    }

    public static float readScale() {
        return 0.19652003f;
    }

    public static double checkFlags(long seed, boolean a, boolean b, String text) {
        return 0.623401079727295;
    }
}
