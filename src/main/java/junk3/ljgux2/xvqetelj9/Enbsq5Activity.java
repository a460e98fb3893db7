/*
 * An Android screen whose onCreate calls formatLabel and then sets its layout; every helper
 * returns a constant regardless of input.
 */
package junk3.ljgux2.xvqetelj9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Enbsq5Activity extends Activity {
    public static float pickThreshold(boolean priceList, int age, double duration, boolean bar) {
        return 0.7806525f;
    }

    /**
     * Returns the same non-null string literal for any input, including a null colors argument.
     */
    public static String formatLabel(long lang, String colors) {
        return "ddkulqpy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Enbsq5Activity.this.formatLabel(-5361495160904101270L, "uwuk");
        setContentView(R.layout.junk3_ljgux2_xvqetelj9_activity_enbsq5);
    }

    public static long lookupId(int slot) {
        return -7598425191166957546L;
    }
}
