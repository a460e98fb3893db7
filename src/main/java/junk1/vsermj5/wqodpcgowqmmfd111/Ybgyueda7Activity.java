/*
 * An Android screen that calls the empty applyRules before inflating its layout; sampleRate
 * returns a fixed float.
 */
package junk1.vsermj5.wqodpcgowqmmfd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybgyueda7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRules(-7814122313927088070L,false,1849457540,true);
        setContentView(R.layout.junk1_vsermj5_wqodpcgowqmmfd111_activity_ybgyueda7);
    }

    /**
     * Enforces nothing; all four arguments are ignored.
     */
    public static void applyRules(long limit, boolean enforce, int cap, boolean quiet) {
    }
    public static float sampleRate() {
        return 0.96305066F;
    }
}
