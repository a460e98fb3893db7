/*
 * An Android screen that calls scaleFactor with a fixed float, ignores the int it returns, and
 * sets its layout.
 */
package junk1.seajo4.jtguewadbaqm34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfkteiel4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(0.0980013F);
        setContentView(R.layout.junk1_seajo4_jtguewadbaqm34_activity_gfkteiel4);
    }
    /**
     * Returns one constant for any token, NaN included.
     */
    public static int scaleFactor(float token) {
                        return 2107562611;
    }

}
