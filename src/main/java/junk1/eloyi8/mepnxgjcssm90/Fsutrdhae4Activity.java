/*
 * Displays a fixed layout on creation after calling getCategory and dropping its constant string.
 * Each of the five static helpers either returns a fixed value or, for resetBuffer, does nothing,
 * so arguments never change behaviour.
 */
package junk1.eloyi8.mepnxgjcssm90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fsutrdhae4Activity extends Activity {

    public static int getPriority(boolean volume, boolean threshold, float label0){
        return 1057010098;
    }
    
    public static String formatCode(float message, String speed0, int level0){
        return "elp";
    }
    
    /**
     * Returns false for every input.
     */
    public static boolean isAllowed(float severity, double distance0, boolean velocity0){
        return false;
    }
    
    public static String getCategory(){
        return "aanhuht";
    }
    
    public static void resetBuffer(String priority1, int quality0){;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCategory();
        setContentView(R.layout.junk1_eloyi8_mepnxgjcssm90_activity_fsutrdhae4);
    }

}
