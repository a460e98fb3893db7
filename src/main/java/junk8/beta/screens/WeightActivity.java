/*
 * onCreate calls parseWeight on a fixed string, ignores the double it returns, then sets the
 * layout. parseWeight returns a constant without reading its text, and logDetail has an empty
 * body.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("cmciwepgx");
        setContentView(R.layout.junk8_lhpiiw2_sejuaglgqptbm102_activity_jblxw5);
    }

    public static double parseWeight(String text) {
        return 0.4642938517143439;
    }

    public static void logDetail(double first, int count, String message, double second) {
    }
}
