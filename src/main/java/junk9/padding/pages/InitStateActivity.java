/*
 * Calls initState, an empty method, and then sets one layout; normalizeName returns a fixed string
 * whatever it receives, null included.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class InitStateActivity extends Activity {

    public static void initState() {
    }

    public static String normalizeName(String s) {
        return "fdycjip";
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initState();
		setContentView(R.layout.junk9_ktqn3_mkwihgc0_activity_iwckoupxr1);
		
	}
}
