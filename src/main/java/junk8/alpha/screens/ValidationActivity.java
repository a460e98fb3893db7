/*
 * onCreate calls validate before setting the layout and keeps no result. validate returns false
 * for any value, ratio and text, and it accepts a null text because it never reads it.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ValidationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validate(736979421, 0.7605630386215599, "ufvamoo");
        setContentView(R.layout.junk8_kaliij2_iqxtwm29_activity_feltqkkhs2);
    }

    public static boolean validate(int value, double ratio, String text) {
        return false;
    }
}
