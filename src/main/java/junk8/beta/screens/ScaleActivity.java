/*
 * onCreate calls applyScale, which has an empty body, and then sets the layout. buildTitle returns
 * the same string for any index and flag.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.46660918F);
        setContentView(R.layout.junk8_lhpiiw2_sejuaglgqptbm102_activity_usqdq7);
    }

    public static String buildTitle(int index, boolean flag) {
        return "qlcvbcmcv";
    }

    public static void applyScale(float scale) {
    }
}
