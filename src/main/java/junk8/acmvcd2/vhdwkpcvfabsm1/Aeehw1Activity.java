/*
 * Displays one screen after calling buildTitle and dropping the string it returns. Both helpers
 * return constants without reading their arguments.
 */
package junk8.acmvcd2.vhdwkpcvfabsm1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aeehw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(false,218367224);
        setContentView(R.layout.junk8_acmvcd2_vhdwkpcvfabsm1_activity_aeehw1);
    }
    /**
     * The result is the same for any level, scale or flag.
     */
    public static int computeLevel(int level, float scale, boolean flag) {
        return 504576478;
    }
    public static String buildTitle(boolean flag, int level) {
        return "ysubjtsqm";
    }
}
