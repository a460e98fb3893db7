/*
 * Inflates its layout, then calls computeLoad, which returns a fixed double regardless of the time
 * and ratio passed. onCreate does not keep that value.
 */
package junk2.wk2.kpbxladgldn15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iielde2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_wk2_kpbxladgldn15_activity_iielde2);
		computeLoad(-3063560200639382370L, 0.10541706492660263);
	}

	public static double computeLoad(long time, double ratio) {
		return 0.824930410502781;
	}
}
