/*
 * Looks up a key string and then shows the activity's layout. The three static helpers return
 * constants and share no state.
 */
package junk0.vas2.aqwpbawukn53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqjcwin7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getKey ignores its int argument, so any key number yields the same string.
        java.lang.String temp = getKey(1859126691);
        setContentView(R.layout.junk0_vas2_aqwpbawukn53_activity_iqjcwin7);
    }

    /**
     * Gives the same long for any progress value, NaN included.
     */
    public static long getStamp(double progress) {
        return 3940904355867715680L;
    }

    public static java.lang.String getKey(int key) {
        return "kcebiqghn";
    }

    public static float getSpeed() {
        return 0.049403906f;
    }
}
