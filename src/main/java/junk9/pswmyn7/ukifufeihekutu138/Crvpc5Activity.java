/*
 * Shows a fixed layout when the activity is created. Before that, it calls a static helper that
 * returns a constant and discards the result.
 */
package junk9.pswmyn7.ukifufeihekutu138;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crvpc5Activity extends Activity {
    /**
     * Ignores all three arguments and returns the same double on every call.
     */
    public static double computeScore(boolean flag, boolean otherFlag, String text) {
        return 0.9720779755364728;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(true, false, "bacyl");

        setContentView(R.layout.junk9_pswmyn7_ukifufeihekutu138_activity_crvpc5);
    }
}
