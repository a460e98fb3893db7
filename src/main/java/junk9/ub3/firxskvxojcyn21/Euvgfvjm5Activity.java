/*
 * On creation it calls a visibility check and discards the boolean, then inflates the layout. All
 * three helpers return constants regardless of input.
 */
package junk9.ub3.firxskvxojcyn21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Euvgfvjm5Activity extends Activity {
    public static String labelFor(int number, int otherNumber, boolean flag, String text) {
        return "mlkivs";
    }

    /**
     * Returns true for any value, so no view state is checked.
     */
    public static boolean isVisibleNow(double value) {
        return true;
    }

    /**
     * The number, flag and text have no bearing on the float returned.
     */
    public static float scoreLevel(int number, boolean flag, String text) {
        return 0.17487025F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisibleNow(0.05356276053633158);

        setContentView(R.layout.junk9_ub3_firxskvxojcyn21_activity_euvgfvjm5);
    }
}
