/*
 * Creates one screen by inflating its layout and then calling computePrice, whose result is
 * dropped. All three static helpers return constants that do not depend on their inputs.
 */
package junk3.mifpni2.lsombrnq69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skooujq2Activity extends Activity {
   
	public static String computeInfo(long rate, boolean flag, double height, boolean enabled) {
        return "dimsoasmrs";
    }

	public static boolean computePrice(float age, String value, float duration) {
        return true;
    }

    public static float computeWeight(String text, long rate, int count, long height) {
        return 0.55304354F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mifpni2_lsombrnq69_activity_skooujq2);
        // Runs after the layout is set, but it touches no view or state.
        computePrice(0.4888929F, "pksqgke", 0.7880884F);
    }

}
