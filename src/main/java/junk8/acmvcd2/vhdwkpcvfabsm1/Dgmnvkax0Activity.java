/*
 * onCreate inflates the layout before calling computeStamp, so the helper runs after the view is
 * set. Its constant result is discarded.
 */
package junk8.acmvcd2.vhdwkpcvfabsm1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgmnvkax0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_acmvcd2_vhdwkpcvfabsm1_activity_dgmnvkax0);
        computeStamp(true,-4388587082893678393L,"rdaar");
    }
    public static double computeSpeed(double weight, boolean flag) {
        return 0.5530709491865745;
    }
    /**
     * The returned stamp does not depend on flag, base or the string argument.
     */
    public static long computeStamp(boolean flag, long base, String ignore) {
        return 7752709002721977957L;
    }
    public static String buildCode(double x, int y) {
        return "uyxidm";
    }
}
