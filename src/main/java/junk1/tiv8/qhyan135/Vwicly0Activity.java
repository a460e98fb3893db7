/*
 * An Android screen that fetches a fixed status string, discards it, then inflates its layout; the
 * call reads and writes no state.
 */
package junk1.tiv8.qhyan135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwicly0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusText();
        setContentView(R.layout.junk1_tiv8_qhyan135_activity_vwicly0);
    }

    public static String getStatusText() {
        return "mgpmwh";
    }
}
