/*
 * Displays one layout when created. getIndex and getTotal return fixed values, and resetState has
 * an empty body, so calling it at startup with any arguments changes no state.
 */
package junk5.tgcc0.xqrkgisfqk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbnkle1Activity extends Activity {

    public static long getIndex(String label, int count, int index) {
        return 948019903615711384L;
    }
    public static void resetState(long id, float ratio, double value, float scale) {
    }
    public static float getTotal() {
        return 0.26903486f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView but does no work, so moving or removing it leaves the screen
        // unchanged.
        resetState(-8542497409782396541L,0.40470475f,0.027450264270006186,0.29679394f);
        setContentView(R.layout.junk5_tgcc0_xqrkgisfqk2_activity_hbnkle1);
    }

}
