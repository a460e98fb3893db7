/*
 * Activity that loads its layout and afterwards calls buildTitle(false), discarding the string;
 * the five static helpers each return one hardcoded value and do not read their parameters.
 */
package junk9.bb2.dxwylakmcma61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Khyctgufg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_bb2_dxwylakmcma61_activity_khyctgufg4);
        buildTitle(false);
    }

public static double estimateRate(boolean isActive, boolean isReady, float factor){
    return 0.3524411473906919;
}
public static String getCaption(int code, boolean visible){
    return "knsjpw";
}
public static boolean isVisible(){
    return true;
}
public static int countItems(float multiplier, double startValue){
    return 1205115999;
}
/**
 * The visible flag has no effect; true and false both yield the same string.
 */
public static String buildTitle(boolean visible){
    return "vdghsme";
}
}
