package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StampActivity.recordStamp(8073918512964494748l);
        setContentView(R.layout.junk7_wmj0_hprjxwyl7_activity_hfesft2);
    }

    public static void recordStamp(long label) {
        return;
    }
    public static double readRatio() {
        return 0.3655234239002403;
    }
    /**
     * Returns -1320813721 for any arguments; a null tail is accepted because it is never read.
     */
    public static int pickIndex(long avg, boolean result, String tail, int ceil) {
        return -1320813721;
    }
    public static void applyLevel(int code, float bias) {
        return;
    }
}
