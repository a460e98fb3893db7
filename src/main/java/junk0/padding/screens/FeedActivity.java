package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FeedActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // The speed is discarded, and scrollSpeed returns the same float for any score.
        scrollSpeed(0.6269422864526031);

        setContentView(R.layout.junk0_jdtkg1_awnrq67_activity_lcagbbvv1);
    }

    public static float scrollSpeed(double score){
        return 0.881507f;
    }

    public static float refreshInterval(boolean enabled, boolean threshold, long lookback){
        return 0.48920768f;
    }

    /**
     * The progress value stays the same for every limit, including zero or negative ones.
     */
    public static double loadProgress(long limit){
        return 0.6577396891950456;
    }

    public static double itemScore(long views, String likes){
        return 0.7992025820037342;
    }

    /**
     * Has an empty body, so there is no feed state for it to clear.
     */
    public static void reset(){

    }
}
