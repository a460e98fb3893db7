/*
 * Inflates its own layout on creation, first calling deriveCode, whose fixed return value is not
 * kept; buildLabel is not called from here.
 */
package junk7.tn4.ttotpeyqvccdjp101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdwiooq6Activity extends Activity {
    /**
     * Returns one constant whatever is passed, null strings included, since no argument is read.
     */
    public static long buildLabel(double d, String prefix, String task){
        return 1136778329012119875L;
    }

    /**
     * Ignores code and returns a fixed negative int.
     */
    public static int deriveCode(long code){
        return -152673160;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveCode(515025801878456204L);
        setContentView(R.layout.junk7_tn4_ttotpeyqvccdjp101_activity_gdwiooq6);
    }
}
