/*
 * Creates one screen by inflating its layout and then calling computeHash, whose value is dropped.
 * The other helpers return constants, except applyTag, which does nothing.
 */
package junk3.ndmabu8.bwkwppwqy30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qprlqpe3Activity extends Activity {
   
    public static double computeName(boolean height, String text) {
        return 0.2324542353905289;
    }

	public static double computeHash() {
        return 0.6099096975809266;
    }

	public static long computeBase(int count, double height, double name) {
        return 2171361953695184162L;
    }

	/**
	 * Empty body, and it is not called from onCreate.
	 */
	public static void applyTag(long time, String text, float value) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_ndmabu8_bwkwppwqy30_activity_qprlqpe3);
        computeHash();
    }

}
