/*
 * Shows a screen whose onCreate calls isOverlapping on one start and end pair, discards the
 * result, and then inflates its layout.
 */
package junk1.eus9.ovkka104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xuvsoriln3Activity extends Activity {

    
        
    /**
     * Returns false for every pair, even when start exceeds end or the two are equal.
     */
    public static boolean isOverlapping(double start, double end) {
    
        return false;
    }
    
    
    
        
    public static double spanRatio(float span) {
        return 0.35301195540555597d;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isOverlapping(0.10354470017201534d,0.4395411374141549d );
setContentView(R.layout.junk1_eus9_ovkka104_activity_xuvsoriln3);



}
}
