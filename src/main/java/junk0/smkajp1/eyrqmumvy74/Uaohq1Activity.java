/*
 * onCreate calls applyFlag, whose body is empty, and then inflates its layout. The other four
 * static helpers return fixed constants regardless of arguments and are not called from onCreate.
 */
package junk0.smkajp1.eyrqmumvy74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uaohq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(true);
        setContentView(R.layout.junk0_smkajp1_eyrqmumvy74_activity_uaohq1);
    }

    /**
     * Returns false for every range.
     */
    public static boolean isReady(double range) {
        return false;
    }

    public static double readRate() {
        return 0.02956681111852255;
    }

    public static void applyFlag(boolean flagA) {
    }

    public static float readOffset() {
        return 0.13240796f;
    }

    public static double estimateWeight(double tag, int seedA, int tag2) {
        return 0.6454403122829188;
    }
}
