package junk1.wjren7.nhumahwkms49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxwalnpgm1Activity extends Activity {

	/**
	 * Returns the same literal on every call.
	 */
	public static String getLabel() {
		return "lvnxbppv";
	}

	/**
	 * The label is fetched and dropped before the layout is set.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk1_wjren7_nhumahwkms49_activity_oxwalnpgm1);
	}

}
