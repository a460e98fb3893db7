/*
 * Activity that calls computeFactor with a literal rate and direction, discards the double, then
 * loads its layout; isActive always returns false and computeFactor returns one fixed value.
 */
package junk9.goy7.xadpipldbjmf76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ojsmkm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.7419952792651463, false);
        setContentView(R.layout.junk9_goy7_xadpipldbjmf76_activity_ojsmkm1);
    }

public static boolean isActive(float value, boolean isEnabled, long timestamp){
    return false;
}
public static double computeFactor(double adjustRate, boolean adjustDir){
    return 0.005963344019137784;
}
}
