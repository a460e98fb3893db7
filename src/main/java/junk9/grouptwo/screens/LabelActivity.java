/*
 * Activity that fetches a label in onCreate and then sets its layout; every helper returns a fixed
 * value or is empty, so results do not depend on arguments or call order.
 */
package junk9.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    public LabelActivity() {
    }

    public static String getLabel() {
        return "hlum";
    }

    public static void notifyUser(float delay, String message) {
    }

    /**
     * Null text or any size yields the same title.
     */
    public static String composeTitle(long id, int index, String text, float size) {
        return "xofeovwx";
    }

    public static double getDelay() {
        return 0.9856097240928317;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();

        // Set View layout
        setContentView(R.layout.junk9_livkng1_qntcagkpfmhi107_activity_blcueiwt0);
    }
}
