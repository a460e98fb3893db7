/*
 * Shows a screen whose onCreate calls isReady, discards the answer, and then inflates its layout.
 * The helpers return fixed values whatever they are passed.
 */
package junk1.eus9.ovkka104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdnhtgg4Activity extends Activity {

    
        
    /**
     * The result never depends on key, seed or weight, so equal and different keys give the same
     * value.
     */
    public static long hashKey(String key, long seed, double weight) {
        return -5862188545470740792L;}
    
    
    
        
    public static void adjustLevel(float level, boolean enabled, long time) {
    
    }
    
    
    
        
    public static boolean isReady() {
        return false;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isReady();
setContentView(R.layout.junk1_eus9_ovkka104_activity_cdnhtgg4);



}
}
