/*
 * On creation, calls buildLabel with fixed arguments, keeps nothing from it and then sets the
 * layout. buildLabel, computeRatio and readThreshold return constants whatever the input, and
 * update has an empty body, so call order never matters.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(-7468658994523846158L, 1672051102, 0.97822136F, false);
        setContentView(R.layout.junk8_kaliij2_iqxtwm29_activity_mkniko0);
    }

    public static String buildLabel(long id, int index, float scale, boolean flag) {
        return "aenkwitwx";
    }

    public static float computeRatio(int base, String text, int count, float factor) {
        return 0.1997807F;
    }

    public static float readThreshold() {
        return 0.7699153F;
    }

    public static void update(long id, boolean flag, float value) {
    }
}
