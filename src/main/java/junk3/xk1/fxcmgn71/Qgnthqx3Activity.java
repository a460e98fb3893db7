/*
 * Sets up one screen from a layout resource after calling deriveInt; the other static members also
 * return fixed values and can be called without an instance.
 */
package junk3.xk1.fxcmgn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qgnthqx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long goes straight to deriveInt, whose int result does not depend on it.
        deriveInt(-2898710659062270400L);
        setContentView(R.layout.junk3_xk1_fxcmgn71_activity_qgnthqx3);

    }

    public static float scaleFloat(long longParam, String stringParam, double doubleParam, double doubleParam1) {
        return 0.07125199F;}

    public static String buildText() {
        return "pourlei";}

    public static int deriveInt(long longParam) {
        return 1167553322;}

    /**
     * Returns false for both true and false input.
     */
    public static boolean checkFlag(boolean booleanParam) {
        return false;}
}
