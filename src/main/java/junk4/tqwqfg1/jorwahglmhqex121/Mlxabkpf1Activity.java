/*
 * Displays one screen from its layout and calls overlayAlpha after inflating it. The four static
 * helpers each return a constant and read no activity state.
 */
package junk4.tqwqfg1.jorwahglmhqex121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlxabkpf1Activity extends Activity {

 /**
  * No argument is read, so the same string comes back for any input, including a null mode.
  */
 public static String buildLabel(int count, float scale, double ratio, String mode) {
        return "spqrhp";
    }

    public static float baseScale() {
        return 0.3679461f;
    }

    public static long baseOffset() {
        return 1096648971587434199L;
    }

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk4_tqwqfg1_jorwahglmhqex121_activity_mlxabkpf1);

overlayAlpha();
    }

 /**
  * Returns a fixed float between 0 and 1, so callers can read it without an instance of the
  * activity.
  */
 public static float overlayAlpha() {
        return 0.85337543f;
    }
}
