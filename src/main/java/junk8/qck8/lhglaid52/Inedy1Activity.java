/*
 * Shows one screen after calling computeBase. computeBase and computeStamp take no input, and each
 * returns its own fixed long, so repeated calls give identical results.
 */
package junk8.qck8.lhglaid52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Inedy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk8_qck8_lhglaid52_activity_inedy1);
    }

    public static long computeStamp() {
        return 6635451483917997337L;
    }

    public static long computeBase() {
        return 6593074977692550968L;
    }
}
