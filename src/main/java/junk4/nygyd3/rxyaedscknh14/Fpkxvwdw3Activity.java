/*
 * Activity that calls formatFileName, drops the returned string and then inflates its layout. Its
 * three static helpers each return a fixed literal.
 */
package junk4.nygyd3.rxyaedscknh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpkxvwdw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatFileName("wbfcx", 0.72539043F);

        setContentView(R.layout.junk4_nygyd3_rxyaedscknh14_activity_fpkxvwdw3);
    }

    /**
     * Returns the same double for any time, flag or factor, zero time included.
     */
    public static double computeSpeed(long time, boolean flag, float factor) { return 0.2888336935687158; }

    public static java.lang.String buildCaption(double value, boolean flag) { return "sivaemk"; }

    /**
     * name and factor are not read, so the returned name is the same for every input, including a
     * null or empty name.
     */
    public static java.lang.String formatFileName(java.lang.String name, float factor) { return "exhmte"; }
}
