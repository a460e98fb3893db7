/*
 * Activity with static helpers returning fixed strings, fixed numbers or true; during creation it
 * calls formatTitle with a literal amount and then inflates its layout.
 */
package junk7.mdedh4.yhwxcd134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfwueqx3Activity extends Activity {

    /**
     * True for every factor.
     */
    public static boolean isAllowed(float factor) {
        return true;
    }

    /**
     * The label is the same string for all amounts, factors and flags.
     */
    public static String buildLabel(double amount, float factor, boolean flag) {
        return "dsbjtvgv";
    }

    /**
     * The amount is not formatted, and the same fixed string comes back for every input.
     */
    public static String formatTitle(double amount) {
        return "nlt";
    }

    /**
     * Returns a constant long; nothing is derived from the amount.
     */
    public static long parseStamp(double amount) {
        return -5676425457817079294L;
    }

    /**
     * Same int for any factor.
     */
    public static int countItems(float factor) {
        return 1954476372;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		formatTitle(0.3059491723898906);
        setContentView(R.layout.junk7_mdedh4_yhwxcd134_activity_sfwueqx3);
    }

}
