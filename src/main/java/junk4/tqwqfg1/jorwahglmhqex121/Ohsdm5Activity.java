/*
 * Sets up one screen from its layout and then calls syncInterval with literal values. The other
 * static members return constants or do nothing.
 */
package junk4.tqwqfg1.jorwahglmhqex121;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohsdm5Activity extends Activity {

 /**
  * The body is empty, so calling it changes no theme and no state.
  */
 public static void applyTheme(long themeId, int color) {
    }

public static boolean isSyncEnabled(long accountId, String key, int mode) { return false; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk4_tqwqfg1_jorwahglmhqex121_activity_ohsdm5);

// Runs only after the layout is inflated. The literal arguments do not affect the float it
// returns.
syncInterval(30863246, 1896081442911056147L, 0.8210173800474385, 0.7259065353217152);
    }

 public static float dimScale() {
        return 0.8568255f;
    }

 /**
  * syncInterval ignores all four inputs, and timeoutMillis returns one fixed long.
  */
 public static float syncInterval(int count, long delay, double ratio, double factor) { return 0.84100276f; }	public static long timeoutMillis() { return 6598318662484994497L;}
}
