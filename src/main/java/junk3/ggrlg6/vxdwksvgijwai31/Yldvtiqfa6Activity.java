/*
 * Displays one layout screen after calling ratingOf with fixed arguments and ignoring its result.
 * The helpers return constants, so isEnabled is always true.
 */
package junk3.ggrlg6.vxdwksvgijwai31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yldvtiqfa6Activity extends Activity {

    public static String greetingFor(long id) {
        return "kojhonqsk";
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Neither string nor the count is read; the rating never changes.
     */
    public static double ratingOf(boolean weighted, String first, String second, int count) {
        return 0.28136453502896586d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratingOf(false, "gpgxcnhe", "jvdx", 2137220700);
        setContentView(R.layout.junk3_ggrlg6_vxdwksvgijwai31_activity_yldvtiqfa6);
    }

}
