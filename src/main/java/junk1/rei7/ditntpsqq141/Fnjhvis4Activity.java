/*
 * An Android screen whose onCreate only sets its layout; its two static helpers are not called
 * from here and return constants.
 */
package junk1.rei7.ditntpsqq141;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fnjhvis4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_rei7_ditntpsqq141_activity_fnjhvis4);
    }
    public static int getOffset() {
                        return -480745866;
    }
    /**
     * The label argument has no effect on the returned float.
     */
    public static float adjustWeight(float label) {
                        return 0.45948106F;
    }

}
