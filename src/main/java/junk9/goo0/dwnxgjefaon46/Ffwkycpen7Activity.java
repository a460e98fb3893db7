/*
 * Activity that calls getKind and ignores the string before setting its layout; getKind,
 * scaleValue and computeWeight each return a hardcoded value, and computeWeight does not combine
 * its count, amount, cost or multiplier.
 */
package junk9.goo0.dwnxgjefaon46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ffwkycpen7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKind();
        setContentView(R.layout.junk9_goo0_dwnxgjefaon46_activity_ffwkycpen7);
    }

public static String getKind(){
    return "vgfvla";
}
public static double scaleValue(float ratio){
    return 0.048376725905760254;
}
public static float computeWeight(long count, double amount, float unitCost, float multiplier){
    return 0.65687644f;
}
}
