/*
 * Activity whose onCreate only loads its layout; getRate returns one constant for any median, max
 * or source passed to it.
 */
package junk9.goy7.xadpipldbjmf76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rydle3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_goy7_xadpipldbjmf76_activity_rydle3);
    }

public static float getRate(double median, int max, String source){
    return 0.9393647f;
}
}
