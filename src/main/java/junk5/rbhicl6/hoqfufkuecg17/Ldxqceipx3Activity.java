/*
 * Shows a single screen by setting its layout resource in onCreate. Each of the static helpers
 * returns a fixed literal and ignores every argument, and the one called at startup has its result
 * discarded.
 */
package junk5.rbhicl6.hoqfufkuecg17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldxqceipx3Activity extends Activity {

    public static String getLabel() {
        return "ysjas";
    }
    public static int computeCode(String text, int number) {
        return -801877237;
    }
    public static String buildToken(String text, float ratio, double value) {
        return "jlwdgy";
    }
    public static double scaleRatio(float value, int count, boolean flag) {
        return 0.40242060030700944;
    }

    public static float getOpacity(float value, int count) {
        return 0.07983357f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped, so this call has no effect on the layout set on the next
        // line.
        buildToken("taaof",0.69105595f,0.4530990962838236);
        setContentView(R.layout.junk5_rbhicl6_hoqfufkuecg17_activity_ldxqceipx3);
    }

}
