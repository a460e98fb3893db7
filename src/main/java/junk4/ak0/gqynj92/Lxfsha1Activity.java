/*
 * Inflates one layout after calling computeDouble, which takes no input and returns a constant;
 * buildLabel likewise returns a fixed string.
 */
package junk4.ak0.gqynj92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxfsha1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDouble();
        setContentView(R.layout.junk4_ak0_gqynj92_activity_lxfsha1);

    }

    public static double computeDouble() {
        return 0.8825601291569558D;}

    /**
     * Neither string is read, so null arguments give the same label.
     */
    public static String buildLabel(boolean booleanParam, String stringParam, String stringParam1) {
        return "ffdpcnqv";}
}
