/*
 * Activity that calls computeId with a literal multiplier, flag and adjustment, ignores the long
 * result, then sets its layout; the helpers share no fields.
 */
package junk9.goy7.xadpipldbjmf76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nltylng4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeId(36829589,true,0.13871884f);
        setContentView(R.layout.junk9_goy7_xadpipldbjmf76_activity_nltylng4);
    }

public static float getLevel(int count, long size){
    return 0.6283849f;
}
public static long computeId(int multiplier, boolean isVisible, float adjustment){
    return 6415918163305479258L;
}
public static float getMargin(){
    return 0.03834474f;
}
/**
 * Returns true for any allowed flag, code, depth and label, since none is read.
 */
public static boolean checkState(boolean allowed, long code, float depth, String label){
    return true;
}
}
