/*
 * Computes an angle before showing the layout. The five static helpers answer with constants and
 * share no fields, so calling one never changes another's result.
 */
package junk0.wjy4.mgkilsibiyo140;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibixe0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getAngle ignores both flags, the float and the long, and returns 0.96879494f.
        float temp = getAngle(true, true, 0.7797498f, -1411788811421057184L);
        setContentView(R.layout.junk0_wjy4_mgkilsibiyo140_activity_ibixe0);
    }

    public static float getAngle(boolean effect, boolean depth, float message, long factor) {
        return 0.96879494f;
    }

    public static boolean isFallback() {
        return true;
    }

    public static long getStep(float text, float status, int radius, int duration) {
        return 3721077943529509465L;
    }

    /**
     * Returns the same negative int for any flag, latitude, weight and value.
     */
    public static int getLimitCount(boolean flag, float latitude, int weight, boolean value) {
        return -761349366;
    }

    public static float getFactor(float item) {
        return 0.9858542f;
    }
}
