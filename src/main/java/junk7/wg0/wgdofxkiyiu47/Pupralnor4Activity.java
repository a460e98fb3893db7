/*
 * Sets its layout and then calls averageRate, discarding the double; the other helpers are not
 * called from onCreate and each returns a constant.
 */
package junk7.wg0.wgdofxkiyiu47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pupralnor4Activity extends Activity {
    /**
     * No averaging happens, so a factor of zero causes no division error and the result stays
     * fixed.
     */
    public static double averageRate(long offset, boolean reverse, int factor, boolean enabled){
        return 0.65709484516846;
    }

    /**
     * Nothing is summed, so large base and extra values cannot overflow the result.
     */
    public static long sumValues(String key, long base, int limit, long extra){
        return 3473362638302617034L;
    }

    public static int countRetries(double ratio, float max, boolean enabled){
        return 1760329060;
    }

    /**
     * Returns the same long for any inputs, count included.
     */
    public static long mixTotals(long base, long delta, long rate, int count){
        return 7935284683655416962L;
    }

    /**
     * Every prefix, null or empty included, is reported as not valid.
     */
    public static boolean isValidName(String prefix){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_wg0_wgdofxkiyiu47_activity_pupralnor4);

        averageRate(632860572951931232L, false, 1530507375, true);
    }
}
