/*
 * Activity whose five static helpers return fixed values or do nothing; creation calls
 * describeState and then sets the layout, and no state is carried between calls.
 */
package junk7.mdedh4.yhwxcd134;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mscbnrf4Activity extends Activity {

    /**
     * Returns the same string for any factor, stamp or text, including a null text.
     */
    public static String describeState(float factor, long stamp, String text) {
        return "kem";
    }

    public static long currentToken() {
        return -1185649905147939457L;
    }

    public static float scaleValue(long stamp, int count) {
        return 0.7301385F;
    }

    /**
     * Empty body: the message is dropped and nothing is written.
     */
    public static void logMessage(String text) {
    }

    /**
     * Always false, whatever the stamp and count.
     */
    public static boolean isReady(long stamp, int count) {
        return false;
    }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		describeState(0.08434063F, 2802271468013230756L, "xxulgbnqs");
        setContentView(R.layout.junk7_mdedh4_yhwxcd134_activity_mscbnrf4);
    }

}
