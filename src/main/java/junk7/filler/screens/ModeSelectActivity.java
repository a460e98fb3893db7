package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ModeSelectActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModeSelectActivity.selectMode(false, 357141578);
        setContentView(R.layout.junk7_wmj0_hprjxwyl7_activity_yjbwaupcg4);
    }

    /**
     * Returns -1154643240 for every input, including the false and 357141578 passed from onCreate.
     */
    public static int selectMode(boolean cost, int ceil) {
        return -1154643240;
    }
    public static boolean shouldRetry(boolean max, int limit, long min) {
        return false;
    }
    public static int encodeState(float field, String curr, float foot, boolean limit) {
        return -1972059883;
    }
    public static long mixSeed(long avg, long note) {
        return -8413002226553130677l;
    }
}
