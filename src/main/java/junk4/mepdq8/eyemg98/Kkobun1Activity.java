/*
 * Activity that calls computeRatio, discards the result and inflates its layout. computeRatio and
 * getVolume each return a fixed literal.
 */
package junk4.mepdq8.eyemg98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkobun1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(-429326715, 0.775785173675713, 0.43200696F, false);

        setContentView(R.layout.junk4_mepdq8_eyemg98_activity_kkobun1);
    }

    public static float getVolume() { return 0.08714002F; }

    /**
     * The result does not depend on index, value, factor or flag, so every call yields the same
     * double.
     */
    public static double computeRatio(int index, double value, float factor, boolean flag) { return 0.828959110697318; }
}
