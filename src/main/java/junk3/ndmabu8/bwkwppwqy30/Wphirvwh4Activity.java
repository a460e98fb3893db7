/*
 * Creates one screen: onCreate inflates the layout and then calls computeAge, dropping the int it
 * returns. Each static helper returns a literal and ignores its arguments.
 */
package junk3.ndmabu8.bwkwppwqy30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wphirvwh4Activity extends Activity {
   
    public static int computeAge(double value, float level, boolean flag) {
        return 1108507177;
    }

	public static String computeKey() {
        return "sbsavwb";
    }

	public static float computeInfo(boolean flag, String name) {
        return 0.105911374F;
    }

	/**
	 * Returns one fixed long for any count and either name, including null strings.
	 */
	public static long computeNick(int count, String name, String text) {
        return -1619923706691920L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ndmabu8_bwkwppwqy30_activity_wphirvwh4);
        computeAge(0.8636949392694058, 0.019664705F, true);
    }

}
