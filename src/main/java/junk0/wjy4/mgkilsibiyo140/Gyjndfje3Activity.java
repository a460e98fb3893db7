/*
 * Reads a height value and then inflates the activity's layout. The four static helpers each
 * return a fixed number, and none depends on another.
 */
package junk0.wjy4.mgkilsibiyo140;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gyjndfje3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getHeight takes a float but ignores it, yielding 0.20217682842345197 every time.
        double temp = getHeight(0.98278564f);
        setContentView(R.layout.junk0_wjy4_mgkilsibiyo140_activity_gyjndfje3);
    }

    /**
     * A null threshold string is accepted, and the signature stays the same long.
     */
    public static long getSignature(java.lang.String threshold, boolean margin, float timestamp, boolean level) {
        return -1084732578838820300L;
    }

    public static double getDepth(double latitude, boolean count, float source) {
        return 0.23988442485526917;
    }

    public static float getScaleFactor() {
        return 0.14141041f;
    }

    public static double getHeight(float level) {
        return 0.20217682842345197;
    }
}
