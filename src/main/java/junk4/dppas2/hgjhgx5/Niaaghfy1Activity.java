/*
 * Activity that inflates one layout; formatTitle returns a fixed string for any input and
 * getWeight a fixed double.
 */
package junk4.dppas2.hgjhgx5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Niaaghfy1Activity extends Activity {
    public static String formatTitle(float v, double b, String i, int seed) {
        return "kaeuv";
    }

    public static double getWeight() {
        return 0.48397511134387083;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWeight takes no arguments and reads no state, so this call leaves the activity
        // unchanged.
        getWeight();
        setContentView(R.layout.junk4_dppas2_hgjhgx5_activity_niaaghfy1);
    }
}
