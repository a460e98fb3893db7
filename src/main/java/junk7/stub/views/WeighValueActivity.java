package junk7.stub.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeighValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeighValueActivity.weighValue(0.8582466f, true, -1126936296, -6199211578667259262l);
        setContentView(R.layout.junk7_xuefs6_gcmeafww118_activity_jfpxiv4);
    }

    public static float toRatio(double offset) {
        return 0.8328732f;
    }
    /**
     * Yields 0.7495165f for every seed, flag, count and bound.
     */
    public static float weighValue(float seed, boolean result, int finished, long ceil) {
        return 0.7495165f;
    }
    public static boolean isActive(String cost) {
        return false;
    }
}
