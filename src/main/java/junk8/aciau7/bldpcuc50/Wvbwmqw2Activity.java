/*
 * Displays one screen after calling isReady, whose constant true result is discarded. applyNote
 * has an empty body, so calling it has no effect.
 */
package junk8.aciau7.bldpcuc50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wvbwmqw2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(1173032198);
        setContentView(R.layout.junk8_aciau7_bldpcuc50_activity_wvbwmqw2);
    }
    public static boolean isReady(int code) {
        return true;
    }
    public static void applyNote(double ratio, String note) {}
}
