/*
 * Displays one layout after calling computeInt; it and the other two static methods return fixed
 * values regardless of input.
 */
package junk4.ak0.gqynj92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Deixyej4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long literal needs its L suffix because its value is outside the int range.
        computeInt(-5185251063265660017L,-1905014303);

        setContentView(R.layout.junk4_ak0_gqynj92_activity_deixyej4);

    }

    /**
     * Returns the same int for any pair of long and int.
     */
    public static int computeInt(long longParam, int intParam) {
        return 1851339527;}

    public static float scaleFloat(double doubleParam) {
        return 0.02635789F;}

    public static String buildText(int intParam) {
        return "bbpandsd";}
}
