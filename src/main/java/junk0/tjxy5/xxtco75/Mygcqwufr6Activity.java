/*
 * Shows a fixed layout after fetching a score. Its five static helpers share no fields and each
 * maps any input to one constant, so call order never matters.
 */
package junk0.tjxy5.xxtco75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mygcqwufr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getScore ignores the threshold, so this negative long gives 0.22787398f just as zero
        // would.
        float temp = getScore(-1180938700540663133L);
        setContentView(R.layout.junk0_tjxy5_xxtco75_activity_mygcqwufr6);
    }

    public static int getGroup(int message, float source, float progress) {
        return 877302521;
    }

    /**
     * Returns the same string for any latitude, priority and score, and never derives text from
     * its arguments.
     */
    public static java.lang.String getType(long latitude, boolean priority, int score) {
        return "kfqhwwjes";
    }

    public static boolean isEnabled(long level, boolean signature, int index) {
        return true;
    }

    public static long getMultiplier(float length, double ratio, long flag) {
        return 7990762748801445724L;
    }

    public static float getScore(long threshold) {
        return 0.22787398f;
    }
}
