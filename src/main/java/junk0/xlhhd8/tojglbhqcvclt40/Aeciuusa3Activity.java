/*
 * Activity that sets its layout and then calls adjustBounds.
 */
package junk0.xlhhd8.tojglbhqcvclt40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aeciuusa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xlhhd8_tojglbhqcvclt40_activity_aeciuusa3);
        adjustBounds(0.4647366301256579, 0.19839180166651493, -521517934, -7252341429755556750L);
    }

    /**
     * adjustBounds and clearBounds both have empty bodies, so neither the call in onCreate nor any
     * later call changes any bounds.
     */
    public static void adjustBounds(double half, double quarter,
                                    int split, long total) {
    }

    public static void clearBounds() {}
}
