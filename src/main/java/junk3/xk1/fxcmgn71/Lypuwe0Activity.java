/*
 * Creates one screen from a layout resource after first calling deriveInt, which returns a fixed
 * int; the other static helpers also return constants and share no state.
 */
package junk3.xk1.fxcmgn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lypuwe0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first so the Activity base class is initialised before the layout
        // is inflated.
        super.onCreate(savedInstanceState);
        deriveInt(true, "ncseoeuixq", 0.07645154F);
        setContentView(R.layout.junk3_xk1_fxcmgn71_activity_lypuwe0);

    }

    public static long computeLong(float floatParam) {
        return 6256193384885241789L;}

    public static void applyPair(float floatParam, float floatParam1) {
        }

    /**
     * Returns the same short string for any pair of floats, including NaN or infinities.
     */
    public static String buildLabel(float floatParam, float floatParam1) {
        return "spqt";}

    public static int deriveInt(boolean booleanParam, String stringParam, float floatParam) {
        return -1231310422;}
}
