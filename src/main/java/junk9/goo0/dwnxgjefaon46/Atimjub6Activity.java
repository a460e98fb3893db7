/*
 * Activity that calls sampleGain with fixed bounds, seed and flag, ignores the float result, then
 * loads its layout; sampleGain returns the same value for any arguments.
 */
package junk9.goo0.dwnxgjefaon46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atimjub6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleGain(955495676, -1434685941, 992040747004777544L,true);
        setContentView(R.layout.junk9_goo0_dwnxgjefaon46_activity_atimjub6);
    }

public static float sampleGain(int min, int max, long seed, boolean safe){
    return 0.47517294f;
}
}
