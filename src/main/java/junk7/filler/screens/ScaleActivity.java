/*
 * Activity that sets its layout first and then calls computeScale, whose constant result is
 * discarded.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ptrlk4_kqgoiikibncsr26_activity_capswiyoa4);
        computeScale();
    }

    public static float computeScale() {
        return 0.90449595f;
    }

    /**
     * Neither tag nor amount affects the returned float.
     */
    public static float computeWeight(String tag, double amount) {
        return 0.57519186f;
    }
}
