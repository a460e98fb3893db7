/*
 * Shows one screen. onCreate runs the base setup and inflates the layout before calling
 * startCounter, and the fixed int it returns is dropped. None of the static helpers reads its
 * arguments or keeps state; each returns a constant.
 */
package junk5.gpa6.dtnfktscokx130;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hdlnyoafi2Activity extends Activity {

    public static double mapCurve(boolean flag, float spread) { return 0.7724729169265251; }
    public static double offsetFor(boolean flag) { return 0.5831806136183418; }
    public static int startCounter() { return -1897957552; }
    public static double readAlpha() { return 0.7289638444823775; }
    public static String labelFor(String separator, float levelBoost) { return "pwxpugkuk"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gpa6_dtnfktscokx130_activity_hdlnyoafi2);
        Hdlnyoafi2Activity.startCounter();
    }
}
