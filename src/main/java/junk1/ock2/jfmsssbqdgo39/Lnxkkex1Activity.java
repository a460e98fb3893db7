/*
 * Shows a screen whose onCreate calls clearCache and then inflates its layout. The helpers return
 * fixed strings or numbers.
 */
package junk1.ock2.jfmsssbqdgo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnxkkex1Activity extends Activity {

    
        
    /**
     * Returns at once, so no cache or other state is cleared.
     */
    public static void clearCache() {
        return;}
    
    
    
        
    /**
     * Returns the same name whether selected is true or false.
     */
    public static String iconName(boolean selected) {
        return "qcimkuvoj";}
    
    
    
        
    public static String titleText(double width, double height, float scale) {
        return "klid";}
    
    
    
        
    public static double jitterAmount() {
        return 0.12522218586712952d;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
clearCache();
setContentView(R.layout.junk1_ock2_jfmsssbqdgo39_activity_lnxkkex1);



}
}
