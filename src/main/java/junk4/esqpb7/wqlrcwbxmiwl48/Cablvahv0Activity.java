/*
 * Activity that inflates one layout; joinLabels, readCode and sumValues return constants, and
 * logEvent has an empty body, so none of them depend on arguments or shared state.
 */
package junk4.esqpb7.wqlrcwbxmiwl48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cablvahv0Activity extends Activity {
    public static String joinLabels(String s, String i, float v, double v1) {
        return "ygdvxwidyt";
    }

    public static String readCode() {
        return "geh";
    }

    public static void logEvent(float v, float v1, String i, boolean b) {
    }

    public static long sumValues(String b, long value, double i) {
        return 7220603900280191627L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logEvent does nothing with its two floats, string or flag; the call precedes
        // setContentView.
        logEvent(0.5151098f, 0.4356565f, "mnjo", true);
        setContentView(R.layout.junk4_esqpb7_wqlrcwbxmiwl48_activity_cablvahv0);
    }
}
