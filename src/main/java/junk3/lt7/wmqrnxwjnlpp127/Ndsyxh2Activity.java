/*
 * An Android screen that sets its layout and then calls isFeedbackOpen; every helper returns a
 * constant without reading its arguments.
 */
package junk3.lt7.wmqrnxwjnlpp127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndsyxh2Activity extends Activity {
    public static String feedbackLabel(double untilMs) {
        return "uifpfux";
    }

    public static String feedbackNote(boolean seen) {
        return "xvskiwcg";
    }

    /**
     * Returns one fixed long for any inputs, including a null bounds string.
     */
    public static long feedbackScore(double ambient, boolean eta, String bounds, int value) {
        return 6970345038282200178L;
    }

    /**
     * Always false, whatever midY and list are.
     */
    public static boolean isFeedbackOpen(double midY, boolean list) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lt7_wmqrnxwjnlpp127_activity_ndsyxh2);
        Ndsyxh2Activity.this.isFeedbackOpen(0.08242775638849487, true);
    }
}
