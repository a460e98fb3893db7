/*
 * Creates one screen: onCreate calls computePrice, discards its result and inflates the layout.
 * Each static helper returns a fixed literal and ignores its parameters, so calling them has no
 * side effects.
 */
package junk3.mifpni2.lsombrnq69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtnnyqyc6Activity extends Activity {
   
	public static int computeWeight(boolean text, boolean rate, float height) {
        return 1972058249;
    }

	public static float computeHeight(float value, String text, int rate) {
        return 0.34058028F;
    }

	public static long computeMax(boolean flag, float value) {
        return 435144305313628632L;
    }

	public static int computePrice() {
        return -328712695;
    }

    public static float computeItem(double value, boolean flag) {
        return 0.9161644F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is thrown away; computePrice only returns a constant.
        computePrice();
        setContentView(R.layout.junk3_mifpni2_lsombrnq69_activity_rtnnyqyc6);
    }

}
