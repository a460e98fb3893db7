/*
 * Shows a screen that only inflates its layout in onCreate. Its static helpers take arguments but
 * never read them, and either return fixed values or do nothing.
 */
package junk1.eus9.ovkka104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccysln8Activity extends Activity {

    
        
    public static void applyFlag(boolean enabled, long time) {
    
    }
    
    
    
        
    public static double weightFor(int index, float factor) {
        return 0.9143359409305503d;}
    
    
    
        
    /**
     * Returns false for any pair of labels, even two equal or null strings.
     */
    public static boolean matchesLabel(String label, String other, long time) {
    
        return false;
    }
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_eus9_ovkka104_activity_ccysln8);



}
}
