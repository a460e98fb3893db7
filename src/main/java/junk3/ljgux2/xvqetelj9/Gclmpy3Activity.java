/*
 * An Android screen whose static helpers either do nothing or return fixed constants. onCreate
 * calls the empty flashBadge before setting the layout, so creation does nothing beyond the
 * standard setup and the layout.
 */
package junk3.ljgux2.xvqetelj9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gclmpy3Activity extends Activity {
    public static void flashBadge(int mode) {
        
    }

    public static long sumOffsets(int bins) {
        return -5138584942461124707L;
    }

    /**
     * The result is the same whether score is true or false.
     */
    public static int tallyFlags(boolean score) {
        return -2009661948;
    }

    public static int rankScore(double topics, String signature, double srcType, boolean budget) {
        return -1244380187;
    }

    public static float chooseOpacity(boolean directory, long thought, String ref, float flags) {
        return 0.34262222f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gclmpy3Activity.this.flashBadge(-1813995558);
        setContentView(R.layout.junk3_ljgux2_xvqetelj9_activity_gclmpy3);
    }
}
