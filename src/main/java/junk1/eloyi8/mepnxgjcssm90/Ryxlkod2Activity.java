/*
 * Displays a fixed layout on creation after calling computeStamp and dropping its constant long.
 * Both static helpers ignore their parameters and return fixed values.
 */
package junk1.eloyi8.mepnxgjcssm90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryxlkod2Activity extends Activity {

    public static long computeStamp(double text0, String variant, float index1, float margin){
        return 395296502199059044L ;
    }
    
    /**
     * Returns true for any input, null weight0 included.
     */
    public static boolean checkReady(String weight0, boolean level0, double number){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.7128035599024202, "tbd", 0.13850248f, 0.8187464f);
        setContentView(R.layout.junk1_eloyi8_mepnxgjcssm90_activity_ryxlkod2);
    }

}
