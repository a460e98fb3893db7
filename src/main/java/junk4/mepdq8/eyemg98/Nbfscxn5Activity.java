/*
 * Activity that calls buildMessage, discards the returned string and then inflates its layout. The
 * five static helpers do not feed one another. logEvent has an empty body, and each of the others
 * returns one fixed literal whatever arguments it receives.
 */
package junk4.mepdq8.eyemg98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbfscxn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildMessage("qyocyp", -333667292195213678L);

        setContentView(R.layout.junk4_mepdq8_eyemg98_activity_nbfscxn5);
    }

    /**
     * Neither string nor index is read, so the row id is the same long even for null strings.
     */
    public static long computeRowId(java.lang.String first, java.lang.String second, int index) { return 623325675761050555L; }

    public static void logEvent(float factor, int code, double value, long time) {}

    /**
     * text is not read, so a null argument still returns the fixed string.
     */
    public static java.lang.String getMessageText(java.lang.String text) { return "uxrgqv"; }

    public static double computeProgress(boolean flag) { return 0.9989977881991533; }

    public static java.lang.String buildMessage(java.lang.String text, long value) { return "wmrape"; }
}
