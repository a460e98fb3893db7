/*
 * Displays a fixed layout on creation, after a call to computeScore whose constant result is
 * dropped. Each static helper returns a fixed value no matter what is passed.
 */
package junk1.cx0.tissgi73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duebsrj6Activity extends Activity {

    public static boolean isReady(){
        return false;
    }
    
    public static String getHint(boolean component){
        return "anpo";
    }
    
    public static String formatKey(double difficulty, long token, long sensor){
        return "kperojjc";
    }
    
    /**
     * Always yields the same negative int; none of the four parameters is read.
     */
    public static int computeScore(String category0, String data0, long value0, float level){
        return -2146794845;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("lmgag", "nsuvws", -2610283444321464115L, 0.14642167f);
        setContentView(R.layout.junk1_cx0_tissgi73_activity_duebsrj6);
    }

}
