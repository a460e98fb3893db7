/*
 * An Android screen that calls describeState before inflating its layout and discards the returned
 * string. Each static helper returns a fixed value regardless of arguments.
 */
package junk1.vsermj5.wqodpcgowqmmfd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbldfo5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(427644265);
        setContentView(R.layout.junk1_vsermj5_wqodpcgowqmmfd111_activity_jbldfo5);
    }
    public static String getLabelText(boolean mark, float left, float right) {
        return "duslaa";
    }
    public static int getRetryCount() {
        return -189640440;
    }
    public static float getThresholdValue(String token, long seed, boolean gate, int offset) {
        return 0.41967368F;
    }
    /**
     * Returns the same short string for every type value.
     */
    public static String describeState(int type) {
        return "vti";
    }
}
