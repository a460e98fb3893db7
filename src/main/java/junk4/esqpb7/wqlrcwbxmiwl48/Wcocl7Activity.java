/*
 * Activity that inflates one layout; calcWeight, getZone and scaleLevel return fixed values, with
 * scaleLevel giving the same float for any double and string.
 */
package junk4.esqpb7.wqlrcwbxmiwl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wcocl7Activity extends Activity {
    public static long calcWeight(long d) {
        return -1264766296505702822L;
    }

    public static String getZone(boolean d) {
        return "kunkepe";
    }

    public static float scaleLevel(double i, String s) {
        return 0.7256903f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; its result does not feed the layout.
        scaleLevel(0.6095916880036805, "clrh");
        setContentView(R.layout.junk4_esqpb7_wqlrcwbxmiwl48_activity_wcocl7);
    }
}
