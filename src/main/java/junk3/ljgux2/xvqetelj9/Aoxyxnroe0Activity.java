/*
 * An Android screen that shows its layout on creation. Its static helpers each return a fixed
 * constant and ignore their arguments. onCreate calls hashKey through the instance reference
 * before inflating the layout.
 */
package junk3.ljgux2.xvqetelj9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aoxyxnroe0Activity extends Activity {
    public static float scaleRatio(float fromScale, double overlap, long intervalMillis, int count) {
        return 0.27901965f;
    }

    /**
     * Returns the same int for any inputs, including a null string, since neither argument is
     * read.
     */
    public static int hashKey(long unused, String x) {
        return 768484950;
    }

    public static int computeRetryLimit() {
        return -15181346;
    }

    public static float estimateWeight(long users, long strings, float volume, boolean msg) {
        return 0.7554408f;
    }

    public static double fallbackRate() {
        return 0.34704923931728104;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Aoxyxnroe0Activity.this.hashKey(-5274657539645225846L, "eqg");
        setContentView(R.layout.junk3_ljgux2_xvqetelj9_activity_aoxyxnroe0);
    }
}
