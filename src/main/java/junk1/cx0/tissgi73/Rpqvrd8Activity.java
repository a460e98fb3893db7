/*
 * Displays a fixed layout on creation and then calls applyOffset, whose body is empty. The other
 * static helpers return constants, so no input changes their results.
 */
package junk1.cx0.tissgi73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpqvrd8Activity extends Activity {

    public static boolean isLocked(){
        return false;
    }
    
    public static float getAlpha(boolean group){
        return 0.082975924f;
    }
    
    public static boolean isExpired(long metric0, float range){
        return true;
    }
    
    public static float getDelay(double vector){
        return 0.6060087f;
    }
    
    /**
     * The lone semicolon is an empty statement, so passing any values, null included, does
     * nothing.
     */
    public static void applyOffset(String value0, double change1, boolean inset, float limit0){;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cx0_tissgi73_activity_rpqvrd8);
        applyOffset("xsktupktl", 0.2763772088527797, true, 0.48175836f);
    }

}
