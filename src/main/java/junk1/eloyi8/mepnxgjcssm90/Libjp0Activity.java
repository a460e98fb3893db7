/*
 * Displays a fixed layout on creation after calling getSeed with literal values and dropping the
 * result. The static helpers return constants, and setDelay and adjustRange have empty bodies, so
 * none keeps or changes state.
 */
package junk1.eloyi8.mepnxgjcssm90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Libjp0Activity extends Activity {

    public static void setDelay(double duration){;}
    
    /**
     * Gives the same int for any combination of inputs.
     */
    public static int getSeed(boolean base, boolean temperature0, int humidity0, double potential){
        return -1086526112;
    }
    
    public static boolean isStable(double interval0, long group0, int feedback){
        return false;
    }
    
    public static long getDuration(){
        return 8135895175544834502L ;
    }
    
    public static void adjustRange(int buffer, double timestamp, double metric){;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed(true, true, -1377530920, 0.5059671678659804);
        setContentView(R.layout.junk1_eloyi8_mepnxgjcssm90_activity_libjp0);
    }

}
