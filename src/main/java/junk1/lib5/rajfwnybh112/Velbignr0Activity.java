/*
 * Shows a screen whose onCreate calls packedId, ignores the long it returns, and inflates its
 * layout. Each helper returns a constant.
 */
package junk1.lib5.rajfwnybh112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Velbignr0Activity extends Activity {

    
        
    /**
     * Returns the same id for any index, weight and flag, so two calls never yield distinct ids.
     */
    public static long packedId(int index, double weight, boolean enabled) {
        return 787845730274442173L;}
    
    
    
        
    public static String nameForIndex(int index) {
        return "kxsrvb";}
    
    
    
        
    /**
     * Returns false for every input, including when shown is true.
     */
    public static boolean isVisibleFor(float alpha, boolean shown, float scale, String tag) {
        return false;}
    
    
    
        
    public static float thresholdLevel() {
        return 6.543571E-1f;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
packedId(-1440589887,0.400452529247992d,false );
setContentView(R.layout.junk1_lib5_rajfwnybh112_activity_velbignr0);



}
}
