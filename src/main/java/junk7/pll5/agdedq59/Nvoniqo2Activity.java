/*
 * Activity that calls nextSequence once during creation and then sets its content view; the other
 * helpers return fixed values or do nothing.
 */
package junk7.pll5.agdedq59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvoniqo2Activity extends Activity {

    /**
     * Empty body; none of the options is applied.
     */
    public static void applyOptions(String text, long stamp, boolean flag, boolean otherFlag) {
    }

    /**
     * No counter is kept, so repeated calls return the same int.
     */
    public static int nextSequence() {
        return 1323454000;
    }

    public static String readLabel() {
        return "wbb";
    }

    public static long readTimestamp() {
        return -3951879304564059554L;
    }

    /**
     * Always false.
     */
    public static boolean isPending() {
        return false;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		nextSequence();
        setContentView(R.layout.junk7_pll5_agdedq59_activity_nvoniqo2);
    }

}
