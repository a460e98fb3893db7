/*
 * Activity that computes an offset once in onCreate and then sets its layout; both helpers ignore
 * their arguments and return fixed floats.
 */
package junk9.groupthree.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

    public OffsetActivity() {
    }

    /**
     * Every combination of the four flags yields the same alpha.
     */
    public static float getAlpha(boolean visible, boolean pressed, boolean focused, boolean enabled) {
        return 0.26540762f;
    }

    public static float getOffset(int position, double scale) {
        return 0.23941809f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(707844172, 0.7636611554884071);

        // Set View layout
        setContentView(R.layout.junk9_lo9_djwcj78_activity_vhwoqugjq3);
    }
}
