/*
 * Activity that calls logEvent with two doubles and a tag before loading its layout; logEvent's
 * body is empty, so nothing is recorded, while computeSpan and getLabel return fixed values.
 */
package junk9.bb2.dxwylakmcma61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xyumm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.5717653561978198,0.5956831707112485,"chhdea");
        setContentView(R.layout.junk9_bb2_dxwylakmcma61_activity_xyumm0);
    }

public static void logEvent(double deltaX, double deltaY, String tag){

}
public static long computeSpan(double intensity, int duration){
    return -1813157345910420601L;
}
public static String getLabel(){
    return "oguysd";
}
}
