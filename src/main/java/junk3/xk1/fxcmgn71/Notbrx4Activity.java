/*
 * Inflates one layout when the activity is created, after a call to scaleDouble. Each static
 * method here returns a literal that does not depend on its arguments and touches no fields.
 */
package junk3.xk1.fxcmgn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Notbrx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleDouble never reads its argument, so the negative value passed here has no bearing
        // on its result.
        scaleDouble(-1353672732);
        setContentView(R.layout.junk3_xk1_fxcmgn71_activity_notbrx4);

    }

    public static boolean checkFlag() {
        return false;}

    public static float scaleFloat(int intParam) {
        return 0.42584813F;}

    public static double scaleDouble(int intParam) {
        return 0.01223851682177024D;}

    /**
     * Returns the same label for every double, NaN included.
     */
    public static String buildLabel(double doubleParam) {
        return "jrvgxj";}

    public static void applyUpdate(String stringParam, long longParam, double doubleParam) {
        }
}
