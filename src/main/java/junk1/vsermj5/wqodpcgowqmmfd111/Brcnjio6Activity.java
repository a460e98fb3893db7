/*
 * An Android screen that calls computeBlend with fixed arguments before inflating its layout and
 * discards the result.
 */
package junk1.vsermj5.wqodpcgowqmmfd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brcnjio6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(0.7407080517709561,4677220726387388820L,0.531520876969804);
        setContentView(R.layout.junk1_vsermj5_wqodpcgowqmmfd111_activity_brcnjio6);
    }

    /**
     * Returns one constant double; base, offset and factor never enter the result.
     */
    public static double computeBlend(double base, long offset, double factor) {
        return 0.41146448354496123;
    }
}
