/*
 * Displays one layout resource and offers five static methods that each ignore their arguments and
 * return a fixed literal. Because no method reads or writes a field, callers can invoke them in
 * any order and from any thread and get the same results.
 */
package junk3.xk1.fxcmgn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Erodfxr2Activity extends Activity {
    /**
     * The layout is set only after the superclass has restored any state from savedInstanceState,
     * which is null on a first launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xk1_fxcmgn71_activity_erodfxr2);

    }

    /**
     * Returns false whatever flags or number are passed.
     */
    public static boolean checkFlag(boolean booleanParam, boolean booleanParam1, double doubleParam) {
        return false;}

    public static double measureDouble(String stringParam) {
        return 0.04126641291603428D;}

    public static double scoreDouble(String stringParam, double doubleParam, double doubleParam1, int intParam) {
        return 0.013003660539708695D;}

    public static double fetchDouble() {
        return 0.5843226765287852D;}

    public static long deriveLong(float floatParam, boolean booleanParam, int intParam) {
        return -1860006309561940795L;}
}
