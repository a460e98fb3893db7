/*
 * Inflates one layout and afterwards calls getSummary; the five static helpers share no state, and
 * each returns a fixed boolean, string or long whatever its arguments.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SummaryActivity extends Activity {

    /**
     * Returns true even for a null string or a NaN input, as none of the parameters is read.
     */
    public static boolean verifySignal(double d, String s, boolean z, int i) {
        return true;
    }

    public static String getSummary() {
        return "sioprsdxc";
    }

    public static long fetchDeadline(int i) {
        return -6411788069422833200L;
    }

    public static long computeDelay(double d, String s, float f) {
        return -2818961416671275560L;
    }

    public static String formatHeader(String s, double d) {
        return "bpqya";
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk9_ktqn3_mkwihgc0_activity_detqj6);
		getSummary();
	}
}
