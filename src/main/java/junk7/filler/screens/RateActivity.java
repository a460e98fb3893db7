/*
 * Activity that calls computeRate with a literal argument, ignores the result, and sets its
 * layout; each static helper returns a constant.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(439143325);
        setContentView(R.layout.junk7_ptrlk4_kqgoiikibncsr26_activity_hbguv5);
    }

    public static String buildLabel(double count, boolean index, long total) {
        return "cilcgnihgn";
    }

    /**
     * The tag is not read, so any int yields the same double.
     */
    public static double computeRate(int tag) {
        return 0.5622785806550848;
    }

    public static int computeIndex(float score, String level, boolean flags) {
        return 182773347;
    }
}
