/*
 * Activity that calls computeOffset, ignores its value, then sets its layout; the other static
 * helpers return fixed values regardless of input.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset();
        setContentView(R.layout.junk7_ptrlk4_kqgoiikibncsr26_activity_xbovatfwq3);
    }

    public static float computeScore(long total, String size, float score) {
        return 0.4913565f;
    }

    public static int computeOffset() {
        return -1923502009;
    }

    public static long computeStamp(String level, float source, int index) {
        return 6422917264677089798L;
    }

    /**
     * Returns false for every id.
     */
    public static boolean isEnabled(int id) {
        return false;
    }

    /**
     * The timestamp is not read; the same short string comes back on each call.
     */
    public static String buildText(float timestamp) {
        return "buvp";
    }
}
