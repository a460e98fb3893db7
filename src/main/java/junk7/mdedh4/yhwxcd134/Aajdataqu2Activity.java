/*
 * Activity that, when created, runs the always-true checkEnabled check and then shows its own
 * layout resource; it keeps no state.
 */
package junk7.mdedh4.yhwxcd134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aajdataqu2Activity extends Activity {

    /**
     * Ignores all three arguments and returns true for any input.
     */
    public static boolean checkEnabled(boolean flag, float factor, String text) {
        return true;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		checkEnabled(true, 0.039073944F, "wkuxr");
        setContentView(R.layout.junk7_mdedh4_yhwxcd134_activity_aajdataqu2);
    }

}
