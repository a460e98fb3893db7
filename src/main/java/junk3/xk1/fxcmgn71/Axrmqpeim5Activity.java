/*
 * Shows one screen from a fixed layout resource, after calling computeLong. Each of the three
 * static helpers here ignores its arguments and returns a literal, and none keeps state between
 * calls.
 */
package junk3.xk1.fxcmgn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Axrmqpeim5Activity extends Activity {
    /**
     * The framework calls this when the activity is created; super.onCreate must run first,
     * because Android checks that every activity's onCreate calls it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLong(0.75399125F, true, "qcsbwlv", false);
        setContentView(R.layout.junk3_xk1_fxcmgn71_activity_axrmqpeim5);

    }

    /**
     * All four arguments are ignored, so every call returns the same long.
     */
    public static long computeLong(float floatParam, boolean booleanParam, String stringParam, boolean booleanParam1) {
        return 6543023629840409312L;}

    public static long deriveLong(int intParam, int intParam1, String stringParam) {
        return -1607964675934228884L;}

    public static double scoreDouble(boolean booleanParam, double doubleParam, int intParam) {
        return 0.2585782212059703D;}
}
