/*
 * Calls chooseTheme(true) and then sets one layout; chooseTheme gives back the same string for
 * true and false, so its result does not depend on the flag.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThemeActivity extends Activity {

    public static String chooseTheme(boolean z) {
        return "athwyc";
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chooseTheme(true);
		setContentView(R.layout.junk9_ktqn3_mkwihgc0_activity_kpvjucdsq3);
		
	}
}
