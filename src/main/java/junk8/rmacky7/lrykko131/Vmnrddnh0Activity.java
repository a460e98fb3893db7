/*
 * Sets its layout and only then calls getRatio, discarding the value; the other helpers return
 * constants or do nothing.
 */
package junk8.rmacky7.lrykko131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmnrddnh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rmacky7_lrykko131_activity_vmnrddnh0);
        Vmnrddnh0Activity.getRatio();
    }

    /**
     * The body is empty, so calling it changes no state for any arguments.
     */
    public static void apply(int count, boolean enabled, String label, double value) {
    };

    public static float getScale(int index) {
        return 0.84156716f;
    };

    public static double getRatio() {
        return 0.04005823838010647d;
    };
}
