/*
 * An Android screen that sets its layout and then calls reportTitle; its report-named helpers
 * return constants or, in exportReport's case, do nothing.
 */
package junk3.lt7.wmqrnxwjnlpp127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryrmr4Activity extends Activity {
    public static float reportScale() {
        return 0.66369134f;
    }

    /**
     * Returns the same string for any set value, including zero or negative numbers.
     */
    public static String reportTitle(int set) {
        return "msqndrjkw";
    }

    public static int reportCode(String codes, double rate, int result) {
        return -1527998038;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lt7_wmqrnxwjnlpp127_activity_ryrmr4);
        Ryrmr4Activity.this.reportTitle(2079358425);
    }

    public static double reportWeight(float period, double amount, int stepCount) {
        return 0.4878650769972449;
    }

    /**
     * Writes nothing; the body is empty.
     */
    public static void exportReport(boolean list, double key) {
        
    }
}
