/*
 * Activity that calls setOpacity and then sets its layout. hashSample and buildSeed return the
 * same long for every input.
 */
package junk0.yotkxn2.jfbargwvrwesqu97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfnsmqlu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOpacity(0.68290967F);
        setContentView(R.layout.junk0_yotkxn2_jfbargwvrwesqu97_activity_mfnsmqlu0);
    }

    public static long hashSample(float opacity, int code, String phrase) {
        return 8475561053477914758L;
    }

    public static long buildSeed(double x, String y, int level, float factor) {
        return -5801321486411368242L;
    }

    /**
     * Does not change the window's opacity; the value passed in is dropped.
     */
    public static void setOpacity(float value) {
    }

    /**
     * pushSample and flushBuffer have empty bodies, so nothing is buffered and nothing is flushed.
     */
    public static void pushSample(double x, String label) {
    }

    public static void flushBuffer(boolean count, String y, float value) {
    }
}
