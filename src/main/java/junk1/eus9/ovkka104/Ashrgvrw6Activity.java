/*
 * Shows a screen whose onCreate calls a helper that returns a constant, drops the result, and then
 * inflates its layout. The static helpers here ignore their arguments.
 */
package junk1.eus9.ovkka104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ashrgvrw6Activity extends Activity {

    
        
    public static float baseRatio() {
        return 0.1037426f;}
    
    
    
        
    /**
     * Returns true for every input, NaN included.
     */
    public static boolean isActiveForScale(double scale) {
        return true;}
    
    
    
        
    public static void applyOffset(double offset, long time, int index) {
    
    }
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
baseRatio();
setContentView(R.layout.junk1_eus9_ovkka104_activity_ashrgvrw6);



}
}
