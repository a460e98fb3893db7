/*
 * Shows a screen that inflates its layout in onCreate. Its helpers return fixed values or do
 * nothing.
 */
package junk1.eus9.ovkka104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqgitk1Activity extends Activity {

    
        
    public static double ratioFor(int index, float factor) {
        return 0.4990403673027387d;}
    
    
    
        
    /**
     * Returns the same negative number for every time and factor.
     */
    public static int slotCount(long time, float factor) {
        return -159985876;}
    
    
    
        
    /**
     * Has an empty body, so calling it resets nothing.
     */
    public static void resetState() {
    
    }
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_eus9_ovkka104_activity_vqgitk1);



}
}
