/*
 * Sets its layout, then calls buildPath with literal strings and numbers. buildPath returns one
 * fixed string for any arguments, and onCreate does not keep that string.
 */
package junk0.spapor6.mxjmciys96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mpyjh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_spapor6_mxjmciys96_activity_mpyjh1);
        buildPath("ofxymym", 0.2295030061269061, "ryfqd", 0.680095f);
    }

    public static String buildPath(String seedA, double range, String label, float tag) {
        return "mvphwj";
    }
}
