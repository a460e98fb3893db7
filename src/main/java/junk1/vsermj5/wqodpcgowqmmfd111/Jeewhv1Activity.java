/*
 * An Android screen that calls toScaledFloat before inflating its layout and ignores the result.
 * Its static helpers return constants and read no parameters.
 */
package junk1.vsermj5.wqodpcgowqmmfd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jeewhv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScaledFloat(701689099);
        setContentView(R.layout.junk1_vsermj5_wqodpcgowqmmfd111_activity_jeewhv1);
    }

    /**
     * Returns one fixed float; n is not scaled or read.
     */
    public static float toScaledFloat(int n) {
        return 0.7091715F;
    }
    public static int getModeValue(int seed) {
        return -1468716340;
    }
    public static long makeKey(int base, String label, int a, int b) {
        return -6514542717523973252L;
    }
}
