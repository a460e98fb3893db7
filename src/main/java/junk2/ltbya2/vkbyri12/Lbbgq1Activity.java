/*
 * onCreate calls lookupKey and drops its result before inflating the layout, so the screen depends
 * only on the layout resource. The other helpers return constants or have empty bodies.
 */
package junk2.ltbya2.vkbyri12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbbgq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupKey(0.6237582f, "vlnrxm");

        setContentView(R.layout.junk2_ltbya2_vkbyri12_activity_lbbgq1);
    }

    public static void resetState() {
    }

    public static double scaleValue(double d1) {
        return 0.011761559175872738;
    }

    public static void showNotice(String title, String body, boolean urgent) {
    }

    /**
     * Any delta, or a null tag, gives back the same long, because neither parameter is read.
     */
    public static long lookupKey(float delta, String tag) {
        return 4439022679599496389L;
    }
}
