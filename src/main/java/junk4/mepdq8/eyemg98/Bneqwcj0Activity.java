/*
 * Activity that calls computeScore, drops the result and inflates its layout. computeScore and
 * isReady return fixed values, and refreshScores has an empty body.
 */
package junk4.mepdq8.eyemg98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bneqwcj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore(1123837709, 787571826737543290L, 0.5626649F);

        setContentView(R.layout.junk4_mepdq8_eyemg98_activity_bneqwcj0);
    }

    public static float computeScore(int index, long value, float factor) { return 0.26357263F; }

    /**
     * Returns true for every pair of ints and either flag.
     */
    public static boolean isReady(int first, boolean flag, int second) { return true; }

    /**
     * The body is empty, so a call has no effect for any start, ratio or end.
     */
    public static void refreshScores(long start, double ratio, long end) {}
}
