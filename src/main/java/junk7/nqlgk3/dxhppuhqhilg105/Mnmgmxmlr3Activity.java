/*
 * Activity whose onCreate sets its content view first and only then calls readValue; both static
 * helpers return constants.
 */
package junk7.nqlgk3.dxhppuhqhilg105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mnmgmxmlr3Activity extends Activity {

    /**
     * Ignores amount, flag and count and returns the fixed long shown.
     */
    public static long calculateDelay(double amount, boolean flag, int count) {
        return -6676002528254528159L;
    }

    /**
     * The text is never parsed, so null or any other string returns the same float.
     */
    public static float readValue(String text) {
        return 0.7575668F;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nqlgk3_dxhppuhqhilg105_activity_mnmgmxmlr3);
		readValue("vhlvfxcpcg");
    }

}
