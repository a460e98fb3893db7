/*
 * Shows a screen whose onCreate only calls the superclass and inflates its layout. None of the
 * static helpers is called here, and each returns a constant regardless of its arguments.
 */
package junk1.eus9.ovkka104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjpnblmko7Activity extends Activity {

    
        
    public static float offsetRatio(boolean enabled, double base, float factor) {
        return 0.44311732f;}
    
    
    
        
    /**
     * Ignores height and count, so a zero or negative count gives the same limit.
     */
    public static int rowLimit(double height, int count) {
    
        return 200090100;
    }
    
    
    
        
    /**
     * Returns the same value for any index or code. The strict flag changes nothing, and a null
     * code is never touched.
     */
    public static int codeIndex(int index, String code, boolean strict) {
    
        return 396219419;
    }
    
    
    
        
    public static float gainFactor(long time, boolean enabled) {
    
        return 0.32851934f;
    }
    
    
    
        
    public static float pickMargin(boolean start, String first, boolean end, String second) {
        return 0.037319124f;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

setContentView(R.layout.junk1_eus9_ovkka104_activity_qjpnblmko7);



}
}
