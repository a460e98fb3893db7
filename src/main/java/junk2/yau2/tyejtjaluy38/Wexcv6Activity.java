/*
 * Displays one layout screen, calling scoreOf with a fixed name first and dropping its result.
 * Each static helper returns a constant and reads none of its parameters, so results never depend
 * on input.
 */
package junk2.yau2.tyejtjaluy38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wexcv6Activity extends Activity {

    public static int rankOf(boolean ascending, float score, String name) {
        return 1046894792;
    }

    public static String codeOf(float x, double y, float z, long seed) {
        return "xjanycfec";
    }

    public static String titleFor(long id, double weight, long time, String name) {
        return "uirjhuup";
    }

    /**
     * Normalized or not, the returned score is the same.
     */
    public static double scoreOf(String name, boolean normalized) {
        return 0.38341535264862614d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf("amcj", true);
        setContentView(R.layout.junk2_yau2_tyejtjaluy38_activity_wexcv6);
    }

}
