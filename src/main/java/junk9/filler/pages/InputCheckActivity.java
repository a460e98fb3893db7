/*
 * Displays one layout; before inflating it, onCreate calls validateInput, which returns false for
 * any float, string or long it receives, a null string included.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class InputCheckActivity extends Activity {

    public static boolean validateInput(float f, String s, long l) {
        return false;
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput(0.24175227F, "hrfply", 4088480923450400917L);
		setContentView(R.layout.junk9_gyoge1_aavgraayckdw42_activity_vjhamex3);
		
	}
}
