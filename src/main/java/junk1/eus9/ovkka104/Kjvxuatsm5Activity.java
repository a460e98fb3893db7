/*
 * Shows a screen whose onCreate passes one double to scaleValue, ignores the fixed result, and
 * inflates its layout. Each helper returns a constant that does not depend on its inputs.
 */
package junk1.eus9.ovkka104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjvxuatsm5Activity extends Activity {

    
        
    public static long nextSeed(float value) {
        return 2959648443232331514L;}
    
    
    
        
    public static float estimateHeight(long time, float width) {
        return 0.0023645163f;}
    
    
    
        
    /**
     * Returns one width for any label, so a null or empty label does not throw.
     */
    public static float labelWidth(String label) {
        return 0.38270152f;}
    
    
    
        
    /**
     * Ignores value, so the call in onCreate gets the same result that any other input would.
     */
    public static double scaleValue(double value) {
        return 0.07440080316020248d;}
    
    
    
        
    public static double fallbackRate() {
        return 0.6214238649342404d;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scaleValue(0.9896748408981243d);
setContentView(R.layout.junk1_eus9_ovkka104_activity_kjvxuatsm5);



}
}
