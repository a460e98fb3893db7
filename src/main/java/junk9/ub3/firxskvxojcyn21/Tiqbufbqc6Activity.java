/*
 * Passes a fixed int to a helper, discards the double it returns, then inflates the layout.
 */
package junk9.ub3.firxskvxojcyn21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tiqbufbqc6Activity extends Activity {
    /**
     * The number is ignored, so any int gives the same double.
     */
    public static double temperatureOf(int number) {
        return 0.5627890946654913;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        temperatureOf(1354463258);

        setContentView(R.layout.junk9_ub3_firxskvxojcyn21_activity_tiqbufbqc6);
    }
}
