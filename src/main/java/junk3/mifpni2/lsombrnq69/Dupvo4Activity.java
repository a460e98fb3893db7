/*
 * Creates one screen: onCreate calls applyMark, whose body is empty, and then inflates the layout.
 * The compute helpers return constants that do not depend on their arguments.
 */
package junk3.mifpni2.lsombrnq69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dupvo4Activity extends Activity {
   
    /**
     * Empty body, so the arguments passed from onCreate have no effect.
     */
    public static void applyMark(long offset, float value, float max, long score) {}

	public static float computeMax(boolean  flag) {
        return 0.8177101F;
    }

	public static float computeKey(float value, boolean flag, String name) {
        return 0.55546075F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMark(-1657531760008939887L, 0.8399997F, 0.22137386F, -7291885070803723161L);
        setContentView(R.layout.junk3_mifpni2_lsombrnq69_activity_dupvo4);
    }

}
