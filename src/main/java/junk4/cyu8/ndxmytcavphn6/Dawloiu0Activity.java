/*
 * Activity that inflates one layout; its two static helpers return fixed values and never read
 * their parameters.
 */
package junk4.cyu8.ndxmytcavphn6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dawloiu0Activity extends Activity {
    public static int computeOffset(int v, int i, int i1) {
        return -700669880;
    }

    public static boolean isActive(double v, long i, boolean b) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs computeOffset before the layout is set; the three arguments have no effect on its
        // constant result.
        computeOffset(-645326067, 538174268, 1405977403);
        setContentView(R.layout.junk4_cyu8_ndxmytcavphn6_activity_dawloiu0);
    }
}
