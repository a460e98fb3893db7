/*
 * Calls derivePhase with constant arguments and then sets one layout; derivePhase returns the same
 * long for any float and int, and describeMode returns one string for both flag values.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PhaseActivity extends Activity {

    public static long derivePhase(float f, int i) {
        return 8563512447717645524L;
    }

    public static String describeMode(boolean z) {
        return "sxhusd";
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		derivePhase(0.24337691F, -1321264663);
		setContentView(R.layout.junk9_ktqn3_mkwihgc0_activity_fogjhwjid4);
		
	}
}
