/*
 * Displays one layout once computeLong has run. That method and the other static methods here
 * return constants and keep no state, so repeated calls give identical results.
 */
package junk4.agwns2.gckere25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjoeshgc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but computeLong touches no views, so swapping the two lines
        // would not change the screen.
        computeLong(false, true, 0.24620032F);
        setContentView(R.layout.junk4_agwns2_gckere25_activity_bjoeshgc2);

    }

    public static void applyUpdate(double doubleParam, int intParam, double doubleParam1, long longParam) {
        }

    public static String buildText(String stringParam) {
        return "hevtvaj";}

    /**
     * Returns true for any double, float and string, a null string included, since none of them is
     * read.
     */
    public static boolean checkFlag(double doubleParam, float floatParam, String stringParam) {
        return true;}

    public static long computeLong(boolean booleanParam, boolean booleanParam1, float floatParam) {
        return 1039344420579398344L;}
}
