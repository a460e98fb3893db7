/*
 * Computes a rate before setting the layout. The static helpers share no state: the event method
 * keeps nothing, and each getter or check returns one fixed value.
 */
package junk0.vas2.aqwpbawukn53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Buguvar3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getRate returns 0.8887080633675172 whatever the two flags and threshold are.
        double temp = getRate(false, true, 7454723331561523976L);
        setContentView(R.layout.junk0_vas2_aqwpbawukn53_activity_buguvar3);
    }

    public static int getOrder() {
        return -1805288261;
    }

    /**
     * Reports true for every index, source and factor, including NaN floats.
     */
    public static boolean isEligible(float index, float source, long factor) {
        return true;
    }

    public static void logEvent(double level, float speed, double count, java.lang.String flag) {
        // No-op
    }

    public static double getRate(boolean longitude, boolean speed, long threshold) {
        return 0.8887080633675172;
    }
}
