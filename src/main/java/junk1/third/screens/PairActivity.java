/*
 * Inflates one layout and then runs checkPair, ignoring its answer; checkPair is true for any
 * label, index and strings, null strings included.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PairActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk1_cru8_hmjvro116_activity_dnrbxqar6);
	checkPair(0.91003644f, "oorpktnq", "pjvqyuh", 0.85711634f);
    }

    public static boolean checkPair(float label, String offset, String scale, float index) {
	return true;
    }

}
