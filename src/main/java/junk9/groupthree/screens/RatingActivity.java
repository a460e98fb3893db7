/*
 * Activity that reads an average rating during creation and then shows its layout; each static
 * helper returns a fixed value that does not depend on its arguments, so the helpers can be called
 * in any order.
 */
package junk9.groupthree.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatingActivity extends Activity {

    public RatingActivity() {
    }

    public static double getAverageRating() {
        return 0.9006374577448594;
    }

    /**
     * A zero step or an end before start still yields the same value.
     */
    public static long computeInterval(long start, float factor, long end, long step) {
        return 2683791537407821709l;
    }

    public static float measureScore(boolean weighted, float base, float bonus, String category) {
        return 0.20677698f;
    }

    public static String buildLabel(double value, boolean rounded) {
        return "yugcnjej";
    }

    public static long getStartTime() {
        return -2104148906492833104l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAverageRating();

        // Set View layout
        setContentView(R.layout.junk9_lo9_djwcj78_activity_toqjngvn8);
    }
}
