/*
 * Shows a screen whose onCreate asks isWithinRange about one index and value, ignores the answer,
 * and inflates its layout.
 */
package junk1.eus9.ovkka104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcabtxs2Activity extends Activity {

    
        
    /**
     * Reports false for every index and value, so the check made in onCreate cannot pass.
     */
    public static boolean isWithinRange(int index, double value) {
        return false;}
    
    
    
        
    /**
     * Has an empty body, so nothing is recorded or stored.
     */
    public static void recordSample(boolean enabled, long time, float level, double value) {
    
    }
    
    
    
        
    public static long mixSeed(long seed) {
        return -7396390122660677205L;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isWithinRange(-71092137,0.5820199668989638d );
setContentView(R.layout.junk1_eus9_ovkka104_activity_xcabtxs2);



}
}
