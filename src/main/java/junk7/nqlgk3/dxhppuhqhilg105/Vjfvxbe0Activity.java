/*
 * Activity whose onCreate passes literal arguments to the empty configureSlot and then inflates
 * its layout; the remaining helpers return constants or do nothing.
 */
package junk7.nqlgk3.dxhppuhqhilg105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjfvxbe0Activity extends Activity {

    /**
     * Constant int; there is no input that could vary it.
     */
    public static int fetchLimit() {
        return 136148086;
    }

    public static void refreshView() {
    }

    /**
     * Empty body; count and factor are accepted but nothing is configured.
     */
    public static void configureSlot(int count, float factor) {
    }

    /**
     * False for every amount.
     */
    public static boolean isEnabled(double amount) {
        return false;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		configureSlot(1427196898, 0.70986736F);
        setContentView(R.layout.junk7_nqlgk3_dxhppuhqhilg105_activity_vjfvxbe0);
    }

}
