/*
 * Displays one screen whose layout is set in onCreate after a call to computeScale. Every static
 * helper returns a literal and reads none of its parameters.
 */
package junk8.aciau7.bldpcuc50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iirwvakt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(8697539957506332217L);
        setContentView(R.layout.junk8_aciau7_bldpcuc50_activity_iirwvakt0);
    }
    public static String readLabel() {
        return "xlijvos";
    }
    public static long readSeed() {
        return -1277596849747739706L;
    }
    /**
     * Returns the same int for any text, including null, because the parameter is never read.
     */
    public static int computeHash(String text) {
        return 115961669;
    }
    public static float computeScale(long stamp) {
        return 0.8047394F;
    }
}
