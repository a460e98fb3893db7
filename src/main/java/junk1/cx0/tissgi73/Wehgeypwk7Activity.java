/*
 * Displays a fixed layout on creation after calling getTimestamp, whose constant long result is
 * dropped; resetTimer has an empty body.
 */
package junk1.cx0.tissgi73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wehgeypwk7Activity extends Activity {

    public static void resetTimer(long group, boolean difficulty, int capacity){;}
    
    /**
     * Returns the same value whether duration is true or false.
     */
    public static long getTimestamp(boolean duration){
        return 722065110045876969L ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp(true);
        setContentView(R.layout.junk1_cx0_tissgi73_activity_wehgeypwk7);
    }

}
