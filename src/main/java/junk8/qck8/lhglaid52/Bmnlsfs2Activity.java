/*
 * Shows one screen after calling checkFlag, which returns true for every combination of arguments,
 * so the call in onCreate cannot change what happens next.
 */
package junk8.qck8.lhglaid52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmnlsfs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(false, -987496971, 0.652251419084009);
        setContentView(R.layout.junk8_qck8_lhglaid52_activity_bmnlsfs2);
    }

    public static boolean checkFlag(boolean summary, int category, double alpha) {
        return true;
    }
}
