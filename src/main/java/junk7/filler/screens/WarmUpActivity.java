package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WarmUpActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WarmUpActivity.warmUp(0.2509066035778694, "isuv", -1385299321);
        setContentView(R.layout.junk7_wmj0_hprjxwyl7_activity_eifhdjoal0);
    }

    /**
     * Returns 0.37190783f for any input.
     */
    public static float warmUp(double right, String avg, int finished) {
        return 0.37190783f;
    }
    public static void resetDelay(long left) {
        return;
    }
    public static void reset() {
        return;
    }
    public static float scaleValue(String result, boolean exclude, String mark, int height) {
        return 0.47907186f;
    }
}
