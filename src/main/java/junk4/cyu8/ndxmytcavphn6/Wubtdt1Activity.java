/*
 * Activity showing one layout; its three static helpers return fixed numbers, so toTimestamp, for
 * example, gives the same long for any amount.
 */
package junk4.cyu8.ndxmytcavphn6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wubtdt1Activity extends Activity {
    public static double scaleAmount(long now, double i) {
        return 0.9057001863924512;
    }

    public static long toTimestamp(double amount) {
        return -1346206083282860865L;
    }

    public static long readStamp(boolean b) {
        return 5174978659928763006L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; toTimestamp reads no state and writes none, so this order
        // does not affect the screen.
        toTimestamp(0.4997929925899467);
        setContentView(R.layout.junk4_cyu8_ndxmytcavphn6_activity_wubtdt1);
    }
}
