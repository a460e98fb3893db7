/*
 * An Android screen that inflates its layout, then calls getLevelCode and discards the value. Its
 * static helpers return fixed constants and read none of their parameters.
 */
package junk1.tiv8.qhyan135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqhocjroh8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tiv8_qhyan135_activity_pqhocjroh8);
        getLevelCode();
    }
    /**
     * Returns the same three-letter string for any text, including null, and for any id.
     */
    public static String formatLabel(String text, long id) {
        return "jbi";
    }
    public static int getLevelCode() {
        return -1864782656;
    }
    public static float measureRatio(String text, double factor, float base, float delta) {
        return 0.21794271F;
    }
    public static double computeBias(boolean flag, double x, double y) {
        return 0.7898912482805321;
    }
}
