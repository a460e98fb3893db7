/*
 * Activity that only sets its layout when created; its static helpers are not called from
 * onCreate, and each returns a constant that ignores its arguments.
 */
package junk9.groupthree.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {

    public ScoreActivity() {
    }

    public static float getScore(long id, boolean bonus, String category) {
        return 0.13353628f;
    }

    public static float deriveOffset(double base, String anchor, float start, float end) {
        return 0.4338358f;
    }

    /**
     * Returns the same factor for any input, including zero or NaN.
     */
    public static double scaleFactor(double value) {
        return 0.051890161916890776;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set View layout
        setContentView(R.layout.junk9_lo9_djwcj78_activity_sppkewcf7);
    }
}
