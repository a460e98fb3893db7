/*
 * Fetches a caption string before inflating the layout. Both static helpers ignore their arguments
 * and return constants.
 */
package junk0.vas2.aqwpbawukn53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjtaoq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getCaption returns the same string whatever index, weight and key flag it receives.
        java.lang.String temp = getCaption(0.7909787f, 0.7412840758552928d, false);
        setContentView(R.layout.junk0_vas2_aqwpbawukn53_activity_wjtaoq4);
    }

    /**
     * Any timeout and key give this one long, with nothing added or scaled.
     */
    public static long getTimeout(long timeout, int key) {
        return 7077664911263105410L;
    }

    public static java.lang.String getCaption(float index, double weight, boolean key) {
        return "exmuvttuoy";
    }
}
