/*
 * Activity that converts one value during onCreate and then sets its layout; each helper ignores
 * its input and returns a constant, so parsing and conversion never fail on null or malformed
 * text.
 */
package junk9.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class UnitConvertActivity extends Activity {

    public UnitConvertActivity() {
    }

    public static long getSequence(int index) {
        return -906708884816737267l;
    }

    public static double convertUnits(float value) {
        return 0.7959198027652571;
    }

    public static double calculateTotal(double base, String unit, double extra) {
        return 0.566296898295608;
    }

    public static int parseCode(String text) {
        return 1012902954;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The converted value is discarded before the layout is set.
        convertUnits(0.22680742f);

        // Set View layout
        setContentView(R.layout.junk9_livkng1_qntcagkpfmhi107_activity_tsywklqik4);
    }
}
