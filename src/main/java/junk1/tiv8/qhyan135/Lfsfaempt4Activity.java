/*
 * An Android screen that calls the empty static applyMarker, then inflates its layout; the call
 * alters no state, so the two steps could run in either order.
 */
package junk1.tiv8.qhyan135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lfsfaempt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMarker(-673749730);
        setContentView(R.layout.junk1_tiv8_qhyan135_activity_lfsfaempt4);
    }

    public static void applyMarker(int level) {
    }
}
