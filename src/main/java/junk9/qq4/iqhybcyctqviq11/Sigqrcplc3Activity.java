/*
 * When created, the activity passes fixed values to an empty logging routine and then inflates its
 * layout. None of the three helpers keeps any state between calls.
 */
package junk9.qq4.iqhybcyctqviq11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sigqrcplc3Activity extends Activity {
    public static void recordAttempt(float factor, String text, String otherText, int number) {

    }

    /**
     * Returns false for any value, so nothing is ever reported as locked.
     */
    public static boolean isLocked(double value) {
        return false;
    }

    /**
     * The body is empty, so the arguments passed from onCreate are dropped and nothing is
     * recorded.
     */
    public static void logEvent(String text, long id, float factor, boolean flag) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent("piralwh", -4436450812840759796L, 0.39744866F, true);

        setContentView(R.layout.junk9_qq4_iqhybcyctqviq11_activity_sigqrcplc3);
    }
}
