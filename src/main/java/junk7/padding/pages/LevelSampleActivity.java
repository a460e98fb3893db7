package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelSampleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Android requires.
        super.onCreate(savedInstanceState);
        LevelSampleActivity.sampleLevel("crknyltrn");
        setContentView(R.layout.junk7_wyjy5_yuokqfofshk126_activity_vyohoisem6);
    }

    /**
     * Returns 0.6828606528191081 for every item, null included.
     */
    public static double sampleLevel(String item) {
        return 0.6828606528191081;
    }
}
