/*
 * Shows one layout resource after a call to applyUpdate. buildText, computeFloat and deriveInt
 * each return a literal that does not depend on their arguments, and no method here reads or
 * writes a field.
 */
package junk4.ak0.gqynj92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Friijtwal5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments follow applyUpdate's order of a double, two strings, then an int.
        applyUpdate(0.5808129086291484D, "frhssr", "qir", -1044559545);
        setContentView(R.layout.junk4_ak0_gqynj92_activity_friijtwal5);

    }

    public static String buildText(double doubleParam) {
        return "pxq";}

    public static void applyUpdate(double doubleParam, String stringParam, String stringParam1, int intParam) {
        }

    public static float computeFloat() {
        return 0.38819277F;}

    /**
     * Both ints and the flag are ignored, so every call returns the same negative int.
     */
    public static int deriveInt(int intParam, boolean booleanParam, int intParam1) {
        return -1649487485;}

    public static void clearState() {
        }
}
