/*
 * Shows a screen whose onCreate calls isActive, discards the answer, and inflates its layout.
 */
package junk1.ock2.jfmsssbqdgo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdgih3Activity extends Activity {

    
        
    public static String labelFor(int row, int column) {
        return "eqxxjv";}
    
    
    
        
    /**
     * Returns true for every combination, so a call with visible set to false, as in onCreate,
     * still yields true.
     */
    public static boolean isActive(boolean enabled, boolean visible, int index) {
        return true;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isActive(true,false,588609966 );
setContentView(R.layout.junk1_ock2_jfmsssbqdgo39_activity_jdgih3);



}
}
