/*
 * Activity that evaluates one static check in onCreate and then sets its layout; the helpers share
 * no state and ignore their arguments, each returning a constant or doing nothing.
 */
package junk9.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeCheckActivity extends Activity {

    public RangeCheckActivity() {
    }

    /**
     * Returns true for every input, including NaN or a negative limit.
     */
    public static boolean isWithinRange(float value, double limit) {
        return true;
    }

    public static void updateCounter(int count, boolean reset, double step) {
    }

    public static String formatDuration(long millis) {
        return "nrilpyk";
    }

    public static void configureFlags(boolean enabled, double level, boolean visible) {
    }

    public static void logMessage(String message, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinRange(0.7031931f, 0.09100027469769523);

        // Set View layout
        setContentView(R.layout.junk9_lcqbpl4_cqovblonisxl106_activity_mkrgfvui1);
    }
}
