/*
 * Activity that inflates one layout; mapCode, combineTags and countTags return fixed ints or longs
 * and read none of their parameters.
 */
package junk4.dppas2.hgjhgx5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygvsokik3Activity extends Activity {
    public static int mapCode(int i) {
        return 985332783;
    }

    public static long combineTags(double v, boolean b, String i, String i1) {
        return -2245460905231167250L;
    }

    public static int countTags(long i) {
        return 1558348365;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two strings and the double passed to combineTags have no bearing on its result,
        // which is the same long every time.
        combineTags(0.9708663491005869, false, "fgebbledut", "ejots");
        setContentView(R.layout.junk4_dppas2_hgjhgx5_activity_ygvsokik3);
    }
}
