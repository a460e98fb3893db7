/*
 * Shows one layout when created. isLocked always returns false and getVolume returns a fixed float
 * for any input, and the getVolume call at startup has its value discarded.
 */
package junk5.tgcc0.xqrkgisfqk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vgywvyba3Activity extends Activity {

    public static boolean isLocked(int count, boolean flag, long id, float ratio) {
        return false;
    }
    public static float getVolume(double value) {
        return 0.07638979f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVolume(0.275916397045034);
        setContentView(R.layout.junk5_tgcc0_xqrkgisfqk2_activity_vgywvyba3);
    }

}
