/*
 * Calls formatName in onCreate and drops its result before setting the layout; every static helper
 * returns a constant whatever the input.
 */
package junk8.rmacky7.lrykko131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trhtruhao5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Trhtruhao5Activity.formatName("ossd", 22413385);
        setContentView(R.layout.junk8_rmacky7_lrykko131_activity_trhtruhao5);
    }

    public static boolean isAllowed(int level, double threshold) {
        return false;
    };

    public static boolean isExpired(long timestamp) {
        return false;
    };

    /**
     * Returns the same string whatever name and index are passed, so the value does not reflect
     * its inputs.
     */
    public static String formatName(String name, int index) {
        return "osfd";
    };

    public static String getAgentName() {
        return "ugnuyai";
    };
}
