/*
 * Activity that runs one static helper during creation and then inflates its layout; each helper
 * ignores its arguments and returns a fixed value or does nothing, so no state passes between
 * them.
 */
package junk9.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ColorResolveActivity extends Activity {

    public ColorResolveActivity() {
    }

    public static int resolveColor(boolean dark) {
        return -189895615;
    }

    public static void renderBanner(double alpha, int position, boolean animate) {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void trackEvent(double start, String name, boolean sent, double end) {
    }

    public static String describeState(int state, double progress, double total) {
        return "pdphp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The color value returned here is discarded and never reaches the view.
        resolveColor(false);

        // Set View layout
        setContentView(R.layout.junk9_lcqbpl4_cqovblonisxl106_activity_vwsfgfjs2);
    }
}
