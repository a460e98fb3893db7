/*
 * Shows one screen. onCreate runs the base setup, inflates the layout, then calls scoreWeight and
 * drops its fixed result. stampFor likewise ignores its inputs and returns a constant.
 */
package junk5.gpa6.dtnfktscokx130;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oweaimycs3Activity extends Activity {

    public static double scoreWeight(boolean mode) { return 0.5894854973738068; }
    public static long stampFor(double scaleHint, String style) { return -4233972797282958619L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gpa6_dtnfktscokx130_activity_oweaimycs3);
        Oweaimycs3Activity.scoreWeight(true);
    }
}
