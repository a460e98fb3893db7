/*
 * Sets up one screen: onCreate calls computeSize and then inflates the layout. Every static helper
 * returns a fixed value and reads none of its parameters, so their results do not affect the
 * screen.
 */
package junk3.mifpni2.lsombrnq69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ctsnftug5Activity extends Activity {
   
	public static double computeAge(double  value) {
        return 0.9480187894832349;
    }

	public static String computeInfo(double value, long size, int offset, boolean flag) {
        return "gqpw";
    }

	public static float computeSize(boolean value, double ratio, int offset) {
        return 0.39735335F;
    }

	public static float computeIndex(boolean value, int offset, int count, boolean value2) {
        return 0.637172F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned float is discarded and the call has no side effects, so its place before
        // setContentView does not matter.
        computeSize(false, 0.23820722584145437, -568082628);
        setContentView(R.layout.junk3_mifpni2_lsombrnq69_activity_ctsnftug5);
    }

}
