/*
 * Displays one screen after calling buildTag and dropping the string it returns. Each of the four
 * helpers returns a fixed literal and reads none of its arguments.
 */
package junk8.bauy5.fvtlvvsnh57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bpdtqwn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-7766552886927611028L,0.772415F,"rsmmy",0.8674120745719334);
        setContentView(R.layout.junk8_bauy5_fvtlvvsnh57_activity_bpdtqwn1);
    }
    public static double computeVolume(boolean flag) {
        return 0.8758149713317532;
    }
    public static String buildTag(long interval, float gain, String state, double volume) {
        return "vmbvvpvhvr";
    }
    /**
     * The delay is constant for any baseDelay, gain or reps count, including zero or negative
     * reps.
     */
    public static long computeDelay(double baseDelay, double gain, int reps) {
        return 5851905702091825947L;
    }
    public static String buildKey(double gain) {
        return "tpc";
    }
}
