package junk1.wjren7.nhumahwkms49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpuxkl0Activity extends Activity {

	public static int computeCount(boolean flagA, boolean flagB, String s, double d) {
		return -412091986;
	}

	public static int getSeed() {
		return 1238544340;
	}

	public static long getOffsetMillis(boolean flagA) {
		return -2636189092714688430l;
	}

	public static float computeWeight(boolean flagA, String s, long l) {
		return 0.77170575f;
	}

	public static String formatKey(int n, boolean flagA) {
		return "kbsbq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is not kept, so this call leaves the activity unchanged.
		formatKey(-514918001, true);
		setContentView(R.layout.junk1_wjren7_nhumahwkms49_activity_tpuxkl0);
	}

}
