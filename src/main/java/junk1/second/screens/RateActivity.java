/*
 * Sets one fixed layout and invokes none of its helpers. ratioFromTicks and estimateRate return
 * constants unaffected by their inputs, and recordSample keeps nothing because its body is empty.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk1_ci0_dpdepkaxuwhel99_activity_plffmblws2);
    }

    public static double ratioFromTicks(long level) {
	return 0.3022807003493536;
    }

    public static double estimateRate(long total, int rate, boolean offset, int index) {
	return 0.32251417915293534;
    }

    public static void recordSample(double bias, double size, long count) {
    }

}
