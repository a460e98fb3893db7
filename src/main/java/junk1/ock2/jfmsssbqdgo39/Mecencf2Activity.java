/*
 * Shows a screen whose onCreate calls touchEntry with a weight, a time, an index and a size, and
 * then inflates its layout.
 */
package junk1.ock2.jfmsssbqdgo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mecencf2Activity extends Activity {

    
        
    public static long expiryMillis(int count, boolean enabled, double factor) {
    
        return -4694232835291426683L;
    }
    
    
    
        
    /**
     * Has an empty body, so no entry is touched. No argument is checked, so any index or size is
     * accepted.
     */
    public static void touchEntry(float weight, long time, int index, int size) {
    
    }
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
touchEntry(0.31386584f,-853274689472550402L,823519396,1583705551 );
setContentView(R.layout.junk1_ock2_jfmsssbqdgo39_activity_mecencf2);



}
}
