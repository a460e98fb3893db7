/*
 * Creates one screen from a layout resource after calling applyUpdate; checkFlag returns true
 * whatever string and long it receives.
 */
package junk4.agwns2.gckere25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iywule6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four literals follow applyUpdate's parameter order of int, long, boolean and float;
        // passing them in another order would not compile.
        applyUpdate(-1604208402, -6690610743679702114L, true, 0.5101166F);
        setContentView(R.layout.junk4_agwns2_gckere25_activity_iywule6);

    }

    public static boolean checkFlag(String stringParam, long longParam) {
        return true;}

    public static void applyUpdate(int intParam, long longParam, boolean booleanParam, float floatParam) {
        }
}
