/*
 * Calls computeLimit, which takes no arguments and returns a fixed int, before inflating one
 * layout; weighScore and renderTitle also return constants for any input, and the class keeps no
 * fields.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LimitActivity extends Activity {

    public static float weighScore(float f, int i, int i1, float f1) {
        return 0.8940192F;
    }

    public static String renderTitle(float f, long l, double d) {
        return "ogdudnvcss";
    }

    public static int computeLimit() {
        return 276616174;
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit();
		setContentView(R.layout.junk9_ktqn3_mkwihgc0_activity_kjkgtfo2);
		
	}
}
