/*
 * Calls pulseFlag, whose body is empty, before setting the layout, so creating the activity only
 * inflates that layout.
 */
package junk4.iela6.rbecelxyl65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmrcmy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulseFlag(true, 0.93816258015865);
        setContentView(R.layout.junk4_iela6_rbecelxyl65_activity_xmrcmy2);
    }

    /**
     * Does nothing for any flag or lift value.
     */
    public static void pulseFlag(boolean flag, double lift) {
    }
}
