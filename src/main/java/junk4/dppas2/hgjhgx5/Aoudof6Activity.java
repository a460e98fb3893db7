/*
 * Activity that inflates one layout; getUserTag returns a fixed string for any flag and id, and
 * isEnabled always returns true.
 */
package junk4.dppas2.hgjhgx5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aoudof6Activity extends Activity {
    public static String getUserTag(boolean b, long i) {
        return "yfr";
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set and has no effect on it.
        getUserTag(false, -6882661053058987024L);
        setContentView(R.layout.junk4_dppas2_hgjhgx5_activity_aoudof6);
    }
}
