/*
 * Shows a screen whose onCreate calls isLocked, discards the answer, and inflates its layout. The
 * helpers return constants or do nothing.
 */
package junk1.ock2.jfmsssbqdgo39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pfddow4Activity extends Activity {

    
        
    public static float opacityLevel(boolean enabled, int index, float alpha, String tag) {
        return 0.375601f;}
    
    
    
        
    /**
     * Returns false for every input, so a call with both flags true, as in onCreate, still gives
     * false.
     */
    public static boolean isLocked(float level, boolean first, boolean second, long time) {
        return false;}
    
    
    
        
    public static long frameStamp(double start, long time, int index, double end) {
        return 953653076216581198L;}
    
    
    
        
    /**
     * Has an empty body, so no tint is applied to anything.
     */
    public static void applyTint(int color, boolean enabled, float alpha) {
    
    }
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
isLocked(0.5154606f,true,true,4811261021937033413L );
setContentView(R.layout.junk1_ock2_jfmsssbqdgo39_activity_pfddow4);



}
}
