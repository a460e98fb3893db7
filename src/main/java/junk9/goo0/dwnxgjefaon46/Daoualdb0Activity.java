/*
 * Activity that sets its layout and then calls getRatio(true), dropping the result; the static
 * helpers keep no shared state, each returning a constant or, for updateState, doing nothing.
 */
package junk9.goo0.dwnxgjefaon46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Daoualdb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_goo0_dwnxgjefaon46_activity_daoualdb0);
        getRatio(true);
    }

public static boolean isMatch(String value, float threshold, String reference){
    return true;
}
public static long computeHash(long seed, float startValue, float increment){
    return 6811094425261580471L;
}
public static void updateState(float val1, String val2, float val3){}
public static double getRatio(boolean inverse){
    return 0.2073502573254966;
}
/**
 * The returned level is fixed, so multiplier, power, offset and index have no effect on it.
 */
public static int computeLevel(double multiplier, float power, float offset, long index){
    return -1725689168;
}
}
