/*
 * onCreate calls stampTime before inflating its layout, and stampTime returns a fixed long instead
 * of reading any clock or its argument. scoreRate and tagName return constants, logEvent has an
 * empty body, and none of the three is called here.
 */
package junk0.spapor6.mxjmciys96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmebpfe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime(0.4720752889820756);
        setContentView(R.layout.junk0_spapor6_mxjmciys96_activity_nmebpfe3);
    }

    public static long stampTime(double seedA) {
        return 4433518435168900099L;
    }

    public static float scoreRate(long range, String payload, double tag, String seedA) {
        return 0.5693867f;
    }

    public static void logEvent(int tag, double seedA) {
    }

    public static String tagName(double base, boolean flagA) {
        return "jukag";
    }
}
