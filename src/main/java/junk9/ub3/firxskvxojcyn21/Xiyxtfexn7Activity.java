/*
 * Calls a row-index helper with fixed arguments, drops its int, then inflates the layout. Both
 * helpers return constants.
 */
package junk9.ub3.firxskvxojcyn21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xiyxtfexn7Activity extends Activity {
    /**
     * Returns the same negative int for any inputs.
     */
    public static int trackLength(double value, int number, double otherValue) {
        return -755759055;
    }

    /**
     * The strings, id and number are all ignored, so null strings are accepted.
     */
    public static int rowIndex(String text, long id, String otherText, int number) {
        return 1068127851;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rowIndex("svtyl", 6840568849128667237L, "pgeueb", 1872849283);

        setContentView(R.layout.junk9_ub3_firxskvxojcyn21_activity_xiyxtfexn7);
    }
}
