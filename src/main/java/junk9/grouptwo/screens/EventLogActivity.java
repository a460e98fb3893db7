/*
 * Activity that sets its layout first and then logs one event; logEvent has an empty body, so
 * swapping the two steps would not change the screen.
 */
package junk9.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventLogActivity extends Activity {

    public EventLogActivity() {
    }

    public static String getCategory(int index) {
        return "twgy";
    }

    /**
     * Returns false for every point, so no coordinate counts as inside.
     */
    public static boolean isInBounds(float x, float y) {
        return false;
    }

    public static void logEvent(String event) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set View layout
        setContentView(R.layout.junk9_livkng1_qntcagkpfmhi107_activity_hyrpoaris1);
        logEvent("pujc");
    }
}
