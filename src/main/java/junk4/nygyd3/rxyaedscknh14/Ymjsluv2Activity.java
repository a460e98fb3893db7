/*
 * Activity that calls canStart with literal arguments, ignores the answer and inflates its layout.
 * startPlayback has an empty body.
 */
package junk4.nygyd3.rxyaedscknh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymjsluv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        canStart(1835411661, 8067849523360350848L, 0.026413858F, false);

        setContentView(R.layout.junk4_nygyd3_rxyaedscknh14_activity_ymjsluv2);
    }

    /**
     * The body is empty, so volume, speed and the start and end times have no effect.
     */
    public static void startPlayback(long start, double volume, double speed, long end) {}

    /**
     * Returns true for every input, so the false flag passed from onCreate does not change the
     * answer.
     */
    public static boolean canStart(int index, long time, float factor, boolean flag) { return true; }
}
