/*
 * Sets its layout first and only then calls getRatio, whose result is not kept. formatRange,
 * isExpired and getRatio each return a fixed value, so isExpired reports true for any time passed
 * in.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kaliij2_iqxtwm29_activity_odlsg1);
        getRatio(-956790759055939565L, false);
    }

    public static String formatRange(float start, float end, long from, long to) {
        return "pvyqassgh";
    }

    public static boolean isExpired(long time) {
        return true;
    }

    public static double getRatio(long value, boolean flag) {
        return 0.7686052915642035;
    }
}
