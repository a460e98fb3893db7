/*
 * onCreate sets the layout and nothing else. The two static helpers each return a fixed number for
 * any input.
 */
package junk0.vas2.aqwpbawukn53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wvkwmxwof1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vas2_aqwpbawukn53_activity_wvkwmxwof1);
    }

    public static double getMultiplier(long index) {
        return 0.3708281323079784;
    }

    /**
     * The result does not depend on timestamp or result, even for NaN or negative values.
     */
    public static long getInterval(float timestamp, int result) {
        return -574533919824879672L;
    }
}
