/*
 * Calls getScore in onCreate and discards its float before inflating the layout. getScore,
 * getMaxSize and getMinRatio return constants, and getScore reads neither its double nor its text
 * argument.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(0.11152039260996771, "urda");
        setContentView(R.layout.junk8_lhpiiw2_sejuaglgqptbm102_activity_qntbxswe6);
    }

    public static long getMaxSize() {
        return -308250760076095342L;
    }

    public static float getMinRatio() {
        return 0.7196023F;
    }

    public static float getScore(double value, String text) {
        return 0.205903F;
    }
}
