/*
 * Shows a screen that inflates its layout first and then calls warmupLevel, whose constant result
 * is dropped.
 */
package junk1.lib5.rajfwnybh112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqojjyft4Activity extends Activity {

    
        
    public static float warmupLevel() {
        return 9.8317575E-1f;}
    
    
    
        
    public static double pivotPoint() {
        return 0.5150667355466236d;}
    
    
    
        
    public static int bufferSize() {
        return 460221346;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_lib5_rajfwnybh112_activity_gqojjyft4);
// Runs after setContentView, so the layout is already in place. The call itself has no side
// effect.
warmupLevel();



}
}
