/*
 * Activity whose onCreate calls sampleWindow with two literal strings and a long, then sets its
 * layout. None of the helpers read their arguments.
 */
package junk3.rlxlh8.psgrrhnc108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtdycd3Activity extends Activity {
@Override
public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
sampleWindow("wsm","iihwkqvk",-9103367790462522178l);
setContentView(R.layout.junk3_rlxlh8_psgrrhnc108_activity_qtdycd3);
    }
    /**
     * Returns one constant double for any label, id and level.
     */
    public static double sampleWindow(String label,String id,long level){
return 0.28397127194572247;
    }
    public static float readRatio(long minVal,String target,boolean cached,boolean flag){
return 0.39187795F;
    }
    /**
     * Gives back the same int whatever cached and flag are.
     */
    public static int pickMode(boolean cached,boolean flag){
return 1519478333;
    }

}
