/*
 * Calls isActive before setting its layout without using the false it returns; getAlpha returns a
 * fixed float.
 */
package junk8.tvribv3.quiuhxqnghq87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cbuaxk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cbuaxk0Activity.isActive(0.9568153f);
        setContentView(R.layout.junk8_tvribv3_quiuhxqnghq87_activity_cbuaxk0);
    }

    /**
     * Returns false for any value, NaN included.
     */
    public static boolean isActive(float value) {
        return false;
    };

    public static float getAlpha() {
        return 0.17936295f;
    };
}
