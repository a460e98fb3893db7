/*
 * Inflates its layout and then calls updateLayout, whose empty body leaves the view as it is.
 * refreshView is empty as well.
 */
package junk2.ltbya2.vkbyri12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lffipi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ltbya2_vkbyri12_activity_lffipi6);

        updateLayout(558211686, true, 0.69790316f);
    }

    public static void refreshView() {
    }

    /**
     * Width, visibility and alpha are not read, so any values, negatives included, are accepted.
     */
    public static void updateLayout(int width, boolean visible, float alpha) {
    }
}
