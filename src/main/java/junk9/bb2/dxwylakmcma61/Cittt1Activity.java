/*
 * Activity that, on creation, calls getSeed and discards its result, then shows its layout; each
 * static helper returns a fixed constant and reads none of its arguments.
 */
package junk9.bb2.dxwylakmcma61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cittt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk9_bb2_dxwylakmcma61_activity_cittt1);
    }

public static boolean isEnabled(){
    return false;
}
public static long getSeed(){
    return -5518271626822388841L;
}
public static long computeValue(boolean hasData, float speedKbps, double elapsedMs){
    return 845332687017743613L;
}
}
