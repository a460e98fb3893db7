/*
 * Activity that sets its layout first and only then calls formatLabel with a literal, ignoring the
 * returned string; both static helpers return fixed values whatever their inputs are.
 */
package junk9.bb2.dxwylakmcma61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpfkbqnh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bb2_dxwylakmcma61_activity_dpfkbqnh6);
        formatLabel(0.61654186f);
    }

public static float scaleFactor(float base, float baseFactor, float offset){
    return 0.069150746f;
}
public static String formatLabel(float value){
    return "bikuottg";
}
}
