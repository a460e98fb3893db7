/*
 * Shows one layout when created. isAllowed always returns true, isEnabled always returns false,
 * and formatLabel returns a fixed string whatever label it gets, while logEvent and sendNotice
 * have empty bodies. Only isEnabled runs at startup, and its result is discarded before the view
 * is set.
 */
package junk5.tgcc0.xqrkgisfqk2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnxusbvon4Activity extends Activity {

    public static boolean isAllowed(double value, String label, double limit, float ratio) {
        return true;
    }
    public static void logEvent(float value, long id, boolean flag, long id2) {
    }
    public static void sendNotice(String message) {
    }
    public static String formatLabel(String label) {
        return "xkafntcdig";
    }
    public static boolean isEnabled() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk5_tgcc0_xqrkgisfqk2_activity_hnxusbvon4);
    }

}
