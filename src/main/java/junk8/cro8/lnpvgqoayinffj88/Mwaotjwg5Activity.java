/*
 * Displays a single layout-backed screen after calling measureGap, whose float result is dropped.
 * Each static method returns one fixed literal regardless of its arguments, so every flag
 * combination or numeric input gives the same output.
 */
package junk8.cro8.lnpvgqoayinffj88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwaotjwg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // measureGap reads none of flag, threshold or status, so these arguments do not influence
        // the screen.
        measureGap(false, 0.32094565177563805, false);
        setContentView(R.layout.junk8_cro8_lnpvgqoayinffj88_activity_mwaotjwg5);

    }

    public static int countItems(boolean flag, boolean score, int candidat, double amount) {
        return -1528350943;
    }

    public static String describeValue(double delta_t) {
        return "qeqkavo";
    }

    public static String readPrefix() {
        return "vhu";
    }

    public static float measureGap(boolean flag, double threshold, boolean status) {
        return 0.99575436f;
    }

}
