/*
 * Displays one screen after calling buildLabel and discarding the string it returns. All three
 * helpers return fixed literals.
 */
package junk8.bauy5.fvtlvvsnh57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sayop0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(false);
        setContentView(R.layout.junk8_bauy5_fvtlvvsnh57_activity_sayop0);
    }
    public static int readPriority() {
        return 1601051933;
    }
    public static String buildLabel(boolean p) {
        return "htlc";
    }
    /**
     * Every score, including NaN or negative values, gives the same grade.
     */
    public static int computeGrade(float score) {
        return 35947499;
    }
}
