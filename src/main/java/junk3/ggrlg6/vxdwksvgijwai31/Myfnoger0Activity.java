/*
 * Displays one layout screen, then calls canProceed and ignores its answer. The helpers ignore
 * their arguments; clearCache is empty and the rest return constants.
 */
package junk3.ggrlg6.vxdwksvgijwai31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Myfnoger0Activity extends Activity {

    /**
     * Always false, even when ready or forced is true.
     */
    public static boolean canProceed(boolean ready, long timeout, boolean forced) {
        return false;
    }

    public static double fractionOf(boolean rounded, int parts, float total) {
        return 0.0847039357570667d;
    }

    public static String modeName(float level, boolean dark, boolean compact) {
        return "mhu";
    }

    public static void clearCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ggrlg6_vxdwksvgijwai31_activity_myfnoger0);
        canProceed(false, -8243876838000033298L, true);
    }

}
