/*
 * Calls buildCode in onCreate, ignoring the string it returns, then sets the layout; each static
 * helper returns a constant without reading its arguments.
 */
package junk8.tvribv3.quiuhxqnghq87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkrvvad3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jkrvvad3Activity.buildCode(0.455631722079636d, 5117884477105986576L);
        setContentView(R.layout.junk8_tvribv3_quiuhxqnghq87_activity_jkrvvad3);
    }

    public static double computeLevel(long value, boolean enabled, String label) {
        return 0.6996980145419534d;
    };

    /**
     * None of the four arguments is read, so the same float comes back for any base, factor or
     * limit.
     */
    public static float getSpeed(float base, boolean boosted, double factor, float limit) {
        return 0.59499717f;
    };

    public static String buildCode(double seed, long id) {
        return "xclakkef";
    };
}
