package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PairCheckActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // The result is discarded, and verifyPair reports true for any pair, so this check cannot
        // stop the screen from loading.
        verifyPair(1597468386, -1031369193);

        setContentView(R.layout.junk0_gyp7_bnofdvcf100_activity_fmfvw6);
    }

    public static long lastSyncTime(){
        return 1750990979326535626L;
    }

    /**
     * Returns false for every flag and section, null included.
     */
    public static boolean isEnabled(String flag, float threshold, String section){
        return false;
    }

    public static String formatLabel(double amount, long index){
        return "nrfe";
    }

    public static double scoreWeight(long offset, boolean lower, long extra){
        return 0.05180322986895258;
    }

    /**
     * Any num and limit pair passes, whatever their signs.
     */
    public static boolean verifyPair(int num, int limit){
        return true;
    }
}
