/*
 * onCreate calls getOpacity, discards the float and sets the layout. Both static methods return a
 * constant, and getScale ignores its value and flag arguments.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OpacityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk8_kaliij2_iqxtwm29_activity_svocktnrf3);
    }

    public static float getOpacity() {
        return 0.69786566F;
    }

    public static double getScale(long value, boolean flag) {
        return 0.9653912065441341;
    }
}
