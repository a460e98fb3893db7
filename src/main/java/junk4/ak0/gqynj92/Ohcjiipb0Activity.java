/*
 * Shows one layout after calling applyUpdate with true; scaleDouble returns a fixed double
 * whatever it is passed.
 */
package junk4.ak0.gqynj92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohcjiipb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyUpdate(true);
        setContentView(R.layout.junk4_ak0_gqynj92_activity_ohcjiipb0);

    }

    /**
     * All four arguments are ignored, so a null string or a NaN float still yields the same value.
     */
    public static double scaleDouble(float floatParam, float floatParam1, int intParam, String stringParam) {
        return 0.8401747448486998D;}

    public static void applyUpdate(boolean booleanParam) {
        }
}
