package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_gyp7_bnofdvcf100_activity_lfqfh4);
        // Runs after setContentView; buildLabel ignores total, fraction and threshold, so the
        // dropped result is the same string for any values.
        buildLabel(1653367307, 1025397371, -1573191745);
    }

    public static double weightedScore(float stage, int value, float total){
        return 0.989484305955534;
    }

    /**
     * Returns false for every target, width, limit and override, so no query ever matches.
     */
    public static boolean matchesQuery(String target, int width, long limit, int override){
        return false;
    }

    /**
     * All four combinations of active and success yield the same negative level.
     */
    public static int priorityLevel(boolean active, boolean success){
        return -1855827648;
    }

    public static double relevance(double index, String source, float duration, String threshold){
        return 0.16182289522659354;
    }

    public static String buildLabel(int total, int fraction, int threshold){
        return "jpfdgrvm";
    }
}
