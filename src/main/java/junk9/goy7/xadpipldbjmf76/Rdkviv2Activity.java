/*
 * Activity that calls getDelta with literal change, sign flag, prefix and base before setting its
 * layout, dropping the float; getDelta returns a constant and isAllowed returns true for every
 * input.
 */
package junk9.goy7.xadpipldbjmf76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdkviv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelta(0.4745751469499422,true,"dihidg",0.32023126f);
        setContentView(R.layout.junk9_goy7_xadpipldbjmf76_activity_rdkviv2);
    }

public static float getDelta(double change, boolean isSigned, String prefix, float baseValue){
    return 0.017700613f;
}
public static boolean isAllowed(int version, String os, long time, int threshold){
    return true;
}
}
