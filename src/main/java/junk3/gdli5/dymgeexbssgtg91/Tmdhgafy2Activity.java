/*
 * Displays one layout screen after a call to lossLevel whose value is dropped. Each helper returns
 * a fixed number with no computation, so gainLevel and lossLevel never change between calls.
 */
package junk3.gdli5.dymgeexbssgtg91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmdhgafy2Activity extends Activity {

    /**
     * Ignores value: the result is the same constant for any input.
     */
    public static double scaleDown(double value) {
        return 0.006568622027965376d;
    }

    public static float mixLevel(boolean left, boolean right, boolean center) {
        return 0.9050757f;
    }

    public static float gainLevel() {
        return 0.755113f;
    }

    public static float lossLevel() {
        return 0.52993995f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lossLevel();
        setContentView(R.layout.junk3_gdli5_dymgeexbssgtg91_activity_tmdhgafy2);
    }

}
