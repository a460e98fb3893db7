/*
 * Displays one layout screen after calling ratioOf, whose constant result is discarded.
 */
package junk3.gdli5.dymgeexbssgtg91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcwmdl7Activity extends Activity {

    /**
     * Never divides, so a zero denominator cannot throw; the same double comes back for any pair.
     */
    public static double ratioOf(int numerator, int denominator) {
        return 0.9358169606502507d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(892649739, -992240619);
        setContentView(R.layout.junk3_gdli5_dymgeexbssgtg91_activity_dcwmdl7);
    }

}
