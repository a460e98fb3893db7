/*
 * Calls a delay setter, then inflates the layout. The class has no fields, so nothing the setter
 * receives reaches the getters, which each return a constant.
 */
package junk0.vas2.aqwpbawukn53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajjyy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDelay(0.5176136030999416d);
        setContentView(R.layout.junk0_vas2_aqwpbawukn53_activity_ajjyy5);
    }

    public static int getCode() {
        return -484207164;
    }

    public static float getAlpha() {
        return 0.5097148f;
    }

    public static double getWeight(boolean limit) {
        return 0.9940763976839417;
    }

    public static void setDelay(double progress) {
        // No-op
    }

    /**
     * The result is the same for every limit, speed and timeout.
     */
    public static double getBias(float limit, double speed, double timeout) {
        return 0.5096017240457251;
    }
}
