/*
 * Shows one fixed layout when the activity is created, after calling a static helper that returns
 * a constant.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ClampFactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before any other setup; leaving it out throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        ClampFactorActivity.clampFactor(0.6419029f);
        setContentView(R.layout.junk7_wmj0_hprjxwyl7_activity_prcxjoou6);
    }

    public static float clampFactor(float chunk) {
        return 0.45093262f;
    }
    public static int computeScore(long scale, int height, double hash, double idx) {
        return 1449965716;
    }
}
