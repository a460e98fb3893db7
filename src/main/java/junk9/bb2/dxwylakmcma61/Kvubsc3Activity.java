/*
 * Activity that passes a literal key, two ints and a flag to applyConfig before setting its
 * layout; applyConfig has an empty body, so the call changes nothing, and the other helpers return
 * constants.
 */
package junk9.bb2.dxwylakmcma61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvubsc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig("dgbeu", 1308697447, -1783610791, true);
        setContentView(R.layout.junk9_bb2_dxwylakmcma61_activity_kvubsc3);
    }

public static boolean shouldShow(float interval, int seed, boolean active){
    return false;
}
public static long getOffset(){
    return 6817691670293179021L;
}
public static String getBadge(){
    return "ppipahot";
}
public static void applyConfig(String key, int timeout, int retryCount, boolean enabled) {}
}
