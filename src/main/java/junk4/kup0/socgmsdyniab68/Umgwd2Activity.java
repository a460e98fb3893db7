/*
 * Activity that calls computeHash with literal arguments, ignores the result and then inflates its
 * layout. Both static helpers return constants.
 */
package junk4.kup0.socgmsdyniab68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Umgwd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeHash(5880286500253294395L, 1661470566, -559716351);

        setContentView(R.layout.junk4_kup0_socgmsdyniab68_activity_umgwd2);
    }

    public static int countMatches(java.lang.String text, boolean flag, java.lang.String pattern) { return -1866783512; }

    /**
     * The hash is a fixed long. seed, first and second are not read, so equal and differing inputs
     * give the same value.
     */
    public static long computeHash(long seed, int first, int second) { return -6902106998345948368L; }
}
