/*
 * Calls a scheduling helper and discards its long before inflating the layout. Nothing is actually
 * scheduled, and the other helpers either return constants or have empty bodies.
 */
package junk9.ub3.firxskvxojcyn21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpmml0Activity extends Activity {
    public static boolean isEnabled(float factor) {
        return true;
    }

    /**
     * Computes no delay from its inputs, so the same negative long comes back every time.
     */
    public static long scheduleDelay(long id, float factor, double value) {
        return -6581464725243388497L;
    }

    /**
     * The body is empty, so no alert is shown.
     */
    public static void alertUser(double value, float factor, int number, boolean flag) {

    }

    /**
     * The body is empty, and this class has no flags for it to toggle.
     */
    public static void toggleFlags(boolean flag, boolean otherFlag) {

    }

    public static double ratioOf(float factor, long id) {
        return 0.7759944755969591;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scheduleDelay(7853795487339363152L, 0.7354463F, 0.8670717181402643);

        setContentView(R.layout.junk9_ub3_firxskvxojcyn21_activity_gpmml0);
    }
}
