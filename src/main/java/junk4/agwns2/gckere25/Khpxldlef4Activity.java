/*
 * Sets the content view first and only then calls buildText. All four static helpers either return
 * a constant or return nothing, and they share no state.
 */
package junk4.agwns2.gckere25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khpxldlef4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_agwns2_gckere25_activity_khpxldlef4);
        // Runs after the layout is in place, but buildText reads no views, so it could equally run
        // before setContentView.
        buildText(1859472419);
    }

    /**
     * Returns the same literal for any flag, long or string.
     */
    public static long computeLong(boolean booleanParam, long longParam, String stringParam) {

        return -5762561770737809192L;}

    public static void applyUpdate(long longParam) {
        }

    public static String buildText(int intParam) {

        return "lam";}

    public static double computeDouble() {
        return 0.9530578989455485D;}
}
