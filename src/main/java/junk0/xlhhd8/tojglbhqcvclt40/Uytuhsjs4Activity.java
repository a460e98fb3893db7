/*
 * Activity whose onCreate only sets its layout. getRatio and findOffset are static and each return
 * a fixed value; findOffset's result does not depend on high or name.
 */
package junk0.xlhhd8.tojglbhqcvclt40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uytuhsjs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xlhhd8_tojglbhqcvclt40_activity_uytuhsjs4);
    }

    public static double getRatio() {
        return 0.48034321082223863;
    }

    public static long findOffset(int high, String name) {
        return -6993926410683156740L;
    }
}
