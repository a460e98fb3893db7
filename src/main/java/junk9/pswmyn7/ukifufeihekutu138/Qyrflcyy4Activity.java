/*
 * Creating the activity only inflates its layout. The three static helpers either return constants
 * or do nothing, and onCreate calls none of them.
 */
package junk9.pswmyn7.ukifufeihekutu138;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qyrflcyy4Activity extends Activity {
    /**
     * The class declares no fields and this body is empty, so calling it changes nothing.
     */
    public static void resetState() {

    }

    public static int pickIndex(float factor, int number, boolean flag, long id) {
        return -895774142;
    }

    /**
     * Returns false for every input, so any caller that branches on it always takes the false
     * path.
     */
    public static boolean isAllowed(long id, String text, double value, double otherValue) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_pswmyn7_ukifufeihekutu138_activity_qyrflcyy4);

    }
}
