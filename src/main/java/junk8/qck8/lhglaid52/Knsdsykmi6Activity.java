/*
 * Shows one screen after calling buildCaption. buildCaption returns "ckgcp" without reading count,
 * scale, margin or text, so a null text or a zero count gives the same string.
 */
package junk8.qck8.lhglaid52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knsdsykmi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(2126436600, 0.20184863f, 0.9899558360400614, "cli");
        setContentView(R.layout.junk8_qck8_lhglaid52_activity_knsdsykmi6);
    }

    public static String buildCaption(int count, float scale, double margin, String text) {
        return "ckgcp";
    }
}
