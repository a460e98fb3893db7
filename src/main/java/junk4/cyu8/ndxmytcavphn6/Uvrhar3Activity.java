/*
 * Activity that inflates one layout; countSteps and countLimit each return a fixed int and ignore
 * their arguments.
 */
package junk4.cyu8.ndxmytcavphn6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvrhar3Activity extends Activity {
    public static int countSteps(double v, long i) {
        return 332546746;
    }

    public static int countLimit(boolean b, double v, long i) {
        return -447571181;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double and long passed here do not alter the result of countSteps, which is the same
        // constant for every input.
        countSteps(0.9736277066251541, -3794294498778508036L);
        setContentView(R.layout.junk4_cyu8_ndxmytcavphn6_activity_uvrhar3);
    }
}
