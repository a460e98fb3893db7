package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IntroActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk0_gyp7_bnofdvcf100_activity_vtjfy0);

        // The int returned is dropped, and scaleFor gives the same value for any stage.
        scaleFor(0.36796033f);
    }

    /**
     * Returns the same negative index whatever total, progress or actual hold.
     */
    public static int pageIndex(float total, float progress, long actual){
        return -888381171;
    }

    public static float introDuration(){
        return 0.41709626f;
    }

    public static int scaleFor(float stage){
        return 2084771496;
    }
}
