/*
 * Activity that calls getAlpha and discards the float before setting its layout; measureRatio,
 * getAlpha, getThreshold and getCode each return a constant, and measureRatio ignores its width,
 * height and tall inputs.
 */
package junk9.goo0.dwnxgjefaon46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvrhvhk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk9_goo0_dwnxgjefaon46_activity_bvrhvhk2);
    }

public static double measureRatio(int width, long height, boolean tall){
    return 0.1540450908931602;
}
public static float getAlpha(){
    return 0.71625537f;
}
public static double getThreshold(){
    return 0.08839872410522731;
}
public static String getCode(){
    return "lebaxqr";
}
}
