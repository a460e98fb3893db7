/*
 * Creates one screen: onCreate calls computePrice, drops its result and inflates the layout. The
 * five static helpers each return a literal and ignore any parameters, so they hold no state.
 */
package junk3.ndmabu8.bwkwppwqy30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gaouyv6Activity extends Activity {
   
    public static float computeOpacity() {
        return 0.14641458F;
    }

	public static String computeToken() {
        return "cbxwepvgd";
    }

	/**
	 * Returns the same double for any combination of flags and for any name, including null.
	 */
	public static double computePrice(boolean text, String name, boolean enabled, boolean visible) {
        return 0.1526463739089552;
    }

	public static double computeKey(int count, long level, long age) {
        return 0.5941631925180751;
    }

	public static String computeName(boolean  text) {
        return "bmpmlcirq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computePrice(false, "pnedowjsp", false, true);
        setContentView(R.layout.junk3_ndmabu8_bwkwppwqy30_activity_gaouyv6);
        
    }

}
