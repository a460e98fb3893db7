/*
 * Shows a screen whose onCreate calls shouldRetry, which answers false for any arguments, and then
 * inflates its layout.
 */
package junk1.lib5.rajfwnybh112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocpkn1Activity extends Activity {

    
        
    public static boolean shouldRetry(String first, boolean force, String second) {
        return false;}
    
    

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
shouldRetry("fax",true,"rsbawg" );
setContentView(R.layout.junk1_lib5_rajfwnybh112_activity_ocpkn1);



}
}
