/*
 * Activity that, on creation, calls measureLevel with fixed arguments and then inflates its
 * layout; its other helpers return true or do nothing.
 */
package junk7.mdedh4.yhwxcd134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Okvuukous5Activity extends Activity {

    /**
     * True for every combination of inputs, including a NaN factor or amount.
     */
    public static boolean isValid(float factor, double amount, int count, long stamp) {
        return true;
    }

    /**
     * Gives the same float constant regardless of text, flag or count.
     */
    public static float measureLevel(String text, boolean flag, int count) {
        return 0.2267558F;
    }

    /**
     * Does nothing; neither argument changes any state.
     */
    public static void applyAdjustment(float factor, boolean flag) {
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		measureLevel("pmrv", false, 1336204016);
        setContentView(R.layout.junk7_mdedh4_yhwxcd134_activity_okvuukous5);
    }

}
