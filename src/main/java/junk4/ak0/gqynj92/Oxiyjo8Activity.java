/*
 * Displays one layout resource after calling scaleDouble. The four static methods each return a
 * constant of their declared type and hold no state, so they give the same values in any call
 * order.
 */
package junk4.ak0.gqynj92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxiyjo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments follow scaleDouble's signature: two doubles, a string, then a flag.
        scaleDouble(0.9263495556257211D, 0.28173855117962243D, "ook", true);

        setContentView(R.layout.junk4_ak0_gqynj92_activity_oxiyjo8);

    }

    /**
     * Neither long nor the flag affects the result.
     */
    public static long computeLong(long longParam, long longParam1, boolean booleanParam) {
        return -6718703217840332426L;}

    public static double scaleDouble(double doubleParam, double doubleParam1, String stringParam, boolean booleanParam) {
        return 0.7540354443038647D;}

    public static boolean checkFlag(String stringParam) {
        return false;}

    /**
     * Returns the same int for any float.
     */
    public static int computeInt(float floatParam) {
        return -561961936;}
}
