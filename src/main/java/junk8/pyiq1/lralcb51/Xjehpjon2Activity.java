/*
 * Shows one screen after calling computeFraction, which takes no input and returns
 * 0.5759616101114016. The other helpers also return constants: checkRange is false even when lower
 * is below upper, computeRate ignores its strings, and isActive is always true.
 */
package junk8.pyiq1.lralcb51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjehpjon2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFraction();
        setContentView(R.layout.junk8_pyiq1_lralcb51_activity_xjehpjon2);
    }

    public static boolean checkRange(float lower, float upper, long tag, long seed) {
        return false;
    }

    public static double computeFraction() {
        return 0.5759616101114016;
    }

    public static float computeRate(String offset, String unit, String summary, boolean active) {
        return 0.18457335f;
    }

    public static boolean isActive() {
        return true;
    }
}
