/*
 * Shows a fixed layout when the activity is created, then calls one of three static helpers. Each
 * helper returns a constant and reads none of its arguments.
 */
package junk9.pswmyn7.ukifufeihekutu138;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djcfc3Activity extends Activity {
    /**
     * Returns the same double whatever the inputs, so the call in onCreate has no effect on what
     * the screen shows.
     */
    public static double scaleValue(int number, double value, float factor, int otherNumber) {
        return 0.3993066959311179;
    }

    public static double measureRatio(boolean flag, int number, double value) {
        return 0.5694329950799448;
    }

    /**
     * Takes no input and returns a fixed long, so nothing here reads a clock.
     */
    public static long timeStamp() {
        return 5562939215857012453L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_pswmyn7_ukifufeihekutu138_activity_djcfc3);

        scaleValue(-867873424, 0.09849738912697326, 0.21316296F, -290957436);
    }
}
