/*
 * Activity whose onCreate only inflates its layout. Its three static helpers are not called here,
 * and each returns a constant literal that does not depend on its parameters.
 */
package junk4.kup0.socgmsdyniab68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kwslbw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_kup0_socgmsdyniab68_activity_kwslbw5);
    }

    /**
     * The result is a fixed long. It is not derived from start, end, count or factor, so even an
     * end before start gives the same value.
     */
    public static long calculateTimeout(long start, int count, long end, float factor) { return 3377611997511541605L; }

    /**
     * text is not read, so a null or empty string returns the same title.
     */
    public static java.lang.String buildTitle(int index, java.lang.String text, boolean flag) { return "uvmvqbb"; }

    public static long generateId(int index, long seed, java.lang.String text) { return 2194702454199861816L; }
}
