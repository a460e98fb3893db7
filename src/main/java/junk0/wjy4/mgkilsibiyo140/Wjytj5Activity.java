/*
 * Passes a range to a static setter, then inflates the layout. The setter keeps nothing, and the
 * two other helpers return a constant boolean and a constant double.
 */
package junk0.wjy4.mgkilsibiyo140;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjytj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRange(false, 0.2532035289583501d, 0.17267376485827513d);
        setContentView(R.layout.junk0_wjy4_mgkilsibiyo140_activity_wjytj5);
    }

    /**
     * Any timeout, including zero or a negative value, is allowed.
     */
    public static boolean isAllowed(int timeout) {
        return true;
    }

    public static void setRange(boolean timestamp, double depth, double latitude) {
        // No-op
    }

    /**
     * Gives the same double for any message, null included.
     */
    public static double getTag(java.lang.String message) {
        return 0.07730303553908224;
    }
}
