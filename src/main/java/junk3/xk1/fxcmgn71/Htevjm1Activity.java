/*
 * Shows one fixed layout; before that, onCreate calls computeDouble, which returns a constant
 * whatever its input, like the other static helpers here.
 */
package junk3.xk1.fxcmgn71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Htevjm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeDouble touches no views or fields, so calling it before setContentView does not
        // change what appears on screen.
        computeDouble(6197038509740144306L);
        setContentView(R.layout.junk3_xk1_fxcmgn71_activity_htevjm1);

    }

    /**
     * Neither the int nor the long affects the int returned.
     */
    public static int computeInt(int intParam, long longParam) {
        return -2124844332;}

    public static float computeFloat() {
        return 0.6225543F;}

    public static double computeDouble(long longParam) {
        return 0.9003065094149032D;}

    public static void applyUpdate(long longParam, double doubleParam, String stringParam, String stringParam1) {
        }
}
