/*
 * Activity that calls shouldSkip during creation and then inflates its layout; it has no fields or
 * shared state.
 */
package junk7.mdedh4.yhwxcd134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Giwlc6Activity extends Activity {

    /**
     * Returns false unconditionally and takes no input.
     */
    public static boolean shouldSkip() {
        return false;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		shouldSkip();
        setContentView(R.layout.junk7_mdedh4_yhwxcd134_activity_giwlc6);
    }

}
