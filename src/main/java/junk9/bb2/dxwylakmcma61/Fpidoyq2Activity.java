/*
 * Activity whose onCreate calls getTag, drops the result, and then loads its layout; measureWeight
 * and getTag return constants and never look at their parameters.
 */
package junk9.bb2.dxwylakmcma61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fpidoyq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk9_bb2_dxwylakmcma61_activity_fpidoyq2);
    }

public static double measureWeight(String data, float scale){
    return 0.9699592725551627;
}
public static String getTag(){
    return "blmvsnjo";
}
}
