package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GainEstimateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GainEstimateActivity.estimateGain(-4353481321577077712l, true, 3158638557033805190l);
        setContentView(R.layout.junk7_xuefs6_gcmeafww118_activity_dmepc2);
    }

    /**
     * No estimate is computed; both longs and the flag are ignored, and 0.549617128473339 comes
     * back every time.
     */
    public static double estimateGain(long marker, boolean result, long ceil) {
        return 0.549617128473339;
    }
}
