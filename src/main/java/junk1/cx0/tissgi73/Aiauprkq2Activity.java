/*
 * Displays a fixed layout when the activity starts. Its static helpers return constants regardless
 * of arguments, and onCreate calls getCode, discarding the result, before setContentView.
 */
package junk1.cx0.tissgi73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aiauprkq2Activity extends Activity {

    public static int getCode(){
        return 1548424729;
    }
    
    public static String getTag(double level){
        return "lhdpyfqveo";
    }
    
    public static void applySettings(boolean radius0, boolean temperature0, int message){;}
    
    public static boolean checkFlags(long flag0, float angle, boolean subscription){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned code is not kept, so this call leaves the activity's state unchanged.
        getCode();
        setContentView(R.layout.junk1_cx0_tissgi73_activity_aiauprkq2);
    }

}
