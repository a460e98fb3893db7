/*
 * An Android screen that calls measureWidth, dropping its result, and then sets its layout.
 */
package junk1.rei7.ditntpsqq141;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmdkyjql2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth();
        setContentView(R.layout.junk1_rei7_ditntpsqq141_activity_hmdkyjql2);
    }
    /**
     * No view is measured, and a fixed double is returned.
     */
    public static double measureWidth() {
                        return 0.24072600315040726;
    }

}
