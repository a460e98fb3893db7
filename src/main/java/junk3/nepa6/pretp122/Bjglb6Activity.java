/*
 * Activity that, when created, calls a static helper that returns a fixed string, then inflates
 * its own layout.
 */
package junk3.nepa6.pretp122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjglb6Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
buildLabel(-740129445,-1931546159);
setContentView(R.layout.junk3_nepa6_pretp122_activity_bjglb6);
    }
    /**
     * Returns the same string for every code and mask, so the call in onCreate changes nothing.
     */
    public static String buildLabel(int code,int mask){
return "ypxnqxpa";
    }

}
