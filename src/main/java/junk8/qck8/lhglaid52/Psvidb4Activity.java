/*
 * Shows one screen and then calls checkState. checkState answers true for any task, label or
 * strict flag, and computeExpiry returns the same negative long for every duration, including zero
 * or negative ones.
 */
package junk8.qck8.lhglaid52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Psvidb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qck8_lhglaid52_activity_psvidb4);
        checkState("qycosw", "ebdpnajq", false, -8907922020280952268L);
    }

    public static long computeExpiry(double duration) {
        return -2239425811116772234L;
    }

    public static boolean checkState(String task, String label, boolean strict, long tag) {
        return true;
    }
}
