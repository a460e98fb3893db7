/*
 * Calls the empty prepareView before inflating the layout, so the view is built only from the
 * layout resource. The two other helpers return constants.
 */
package junk2.owxpn7.waomtakiu136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jksmgb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareView();

        setContentView(R.layout.junk2_owxpn7_waomtakiu136_activity_jksmgb6);
    }

    public static String describeSize(float size) {
        return "stbp";
    }

    /**
     * The margin argument is not read, so every margin gives the same double.
     */
    public static double computeMargin(int margin) {
        return 0.8737618987195082d;
    }

    public static void prepareView() {
    }
}
