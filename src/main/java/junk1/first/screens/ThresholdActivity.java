/*
 * Calls checkThreshold before inflating its one layout and ignores the answer; checkThreshold is
 * true for any ratio and index, and buildLabel yields the same string for all inputs.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	checkThreshold(0.8101662f, 853044109);
	setContentView(R.layout.junk1_btvr6_qfifshjmqbu28_activity_dkcug3);
    }

    public static boolean checkThreshold(float ratio, int index) {
	return true;
    }

    public static String buildLabel(float score, float scale, float weight) {
	return "bciumgsslo";
    }

}
