/*
 * Displays a fixed layout on creation after calling matchPair with literal strings. All five
 * static helpers return constants or, for setOffset, do nothing, so their parameters never affect
 * results.
 */
package junk1.eloyi8.mepnxgjcssm90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Caufdeawg7Activity extends Activity {

    public static double getWeight(float acceleration){
        return 0.8224437361871848d;
    }
    
    public static int countItems(int capacity0, double duration, String color1){
        return 1720303942;
    }
    
    public static void setOffset(boolean visibility, int buffer){;}
    
    /**
     * Returns true for any pair of strings, equal or not, and for null.
     */
    public static boolean matchPair(String data, double volume0, String category1){
        return true;
    }
    
    public static boolean isPending(long base){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPair("bslj", 0.5107983954280773, "lhxsll");
        setContentView(R.layout.junk1_eloyi8_mepnxgjcssm90_activity_caufdeawg7);
    }

}
