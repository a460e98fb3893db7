package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeywordActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // The float result is discarded; readKey ignores the keyword, so a null or empty string
        // gives the same value.
        readKey("ygjnidlfwh");

        setContentView(R.layout.junk0_gyp7_bnofdvcf100_activity_alqbs7);
    }

    public static float readKey(String keyword){
        return 0.36254853f;
    }

    public static float ratio(double total, boolean forward){
        return 0.3854139f;
    }

    /**
     * Neither speed, duration, target nor timestamp affects the returned value.
     */
    public static long elapsedMillis(double speed, float duration, float target, long timestamp){
        return 1351466315827459400L;
    }

    /**
     * Every position, NaN included, maps to the same negative seed.
     */
    public static int seedFor(double position){
        return -1349685729;
    }
}
