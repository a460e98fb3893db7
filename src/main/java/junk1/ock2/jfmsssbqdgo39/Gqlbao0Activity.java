/*
 * Shows a screen whose onCreate calls scaleFactor with two longs, a ratio and a count, discards
 * the float, and then inflates its layout.
 */
package junk1.ock2.jfmsssbqdgo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqlbao0Activity extends Activity {

    
        
    public static String formatPair(double first, double second) {
        return "javitb";}
    
    
    
        
    /**
     * Returns a negative constant, and nothing here bounds or checks it.
     */
    public static int maxRetries() {
        return -820353902;}
    
    
    
        
    /**
     * The answer does not depend on start, end, ratio or count, even when end comes before start.
     */
    public static float scaleFactor(long start, double ratio, long end, int count) {
        return 6.1636746E-1f;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
scaleFactor(-225297746106065896L,0.40115374988313657d,508159571812897174L,-2055864494 );
setContentView(R.layout.junk1_ock2_jfmsssbqdgo39_activity_gqlbao0);



}
}
