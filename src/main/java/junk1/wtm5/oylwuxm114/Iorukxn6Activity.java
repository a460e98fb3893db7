package junk1.wtm5.oylwuxm114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iorukxn6Activity extends Activity {

	/**
	 * Returns the same tag for any timestamps and flags.
	 */
	public static String buildTag(long l, long m, boolean flagA, boolean flagB) {
		return "uiosol";
	}

	public static String getPrefix() {
		return "vhw";
	}

	/**
	 * getPrefix runs before the layout is set and changes no state.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPrefix();
		setContentView(R.layout.junk1_wtm5_oylwuxm114_activity_iorukxn6);
	}

}
