/*
 * An Android screen that calls recordAttempt with fixed arguments when it is created, then
 * inflates its layout; neither static helper acts on its inputs.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AttemptActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // recordAttempt has an empty body, so this call leaves no state behind before the layout
        // is set.
        recordAttempt(false, "coiimnil", 0.9201113389127221, "uaht");
        setContentView(R.layout.junk0_gyp7_bnofdvcf100_activity_mfyxrska5);
    }

    public static void recordAttempt(boolean success, String attempts, double limit, String threshold){

    }

    /**
     * Returns the same string for every argument, nulls included.
     */
    public static String tagFor(String threshold, float platform, float limit){
        return "iadbqux";
    }
}
