/*
 * Activity that calls isUnderLimit before setting its layout.
 */
package junk0.yotkxn2.jfbargwvrwesqu97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tudimdmq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isUnderLimit(0.8847636084969921, false);
        setContentView(R.layout.junk0_yotkxn2_jfbargwvrwesqu97_activity_tudimdmq4);
    }

    /**
     * isUnderLimit and isOpen return true for every input, whatever ratio or precise flag is
     * passed. getFraction returns a fixed double.
     */
    public static boolean isUnderLimit(double ratio, boolean precise) {
        return true;
    }

    public static boolean isOpen() {
        return true;
    }

    public static double getFraction() {
        return 0.8963809947039498;
    }
}
