/*
 * Activity that calls describeState with a literal flag, floats and level, discarding the string,
 * before loading its layout; all five helpers return fixed values and read none of their
 * arguments.
 */
package junk9.goo0.dwnxgjefaon46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fubiah1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(true,0.49564278f,0.44887733f,-956858895);
        setContentView(R.layout.junk9_goo0_dwnxgjefaon46_activity_fubiah1);
    }

public static String describeState(boolean isActive, float intensity, float duration, int level){
    return "tfd";
}
/**
 * Returns the same short string for any min, max, value or target.
 */
public static String formatName(long min, int max, int value, String target){
    return "autu";
}
public static int getLimit(float margin){
    return 1626050600;
}
public static long getWindow(long level){
    return 2444474283667357722L;
}
/**
 * Returns false whatever count, target or multiplier is passed.
 */
public static boolean isReady(long count, String target, long multiplier){
    return false;
}
}
