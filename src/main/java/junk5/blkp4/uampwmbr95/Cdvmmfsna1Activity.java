/*
 * Shows one screen. onCreate runs the base setup, calls trackProgress, then inflates the layout;
 * trackProgress has an empty body, so the call changes no state.
 */
package junk5.blkp4.uampwmbr95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdvmmfsna1Activity extends Activity {

    public static void trackProgress(long startOffset, float thresholdValue) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cdvmmfsna1Activity.trackProgress(-3375407184754536763L, 0.59124655f);
        setContentView(R.layout.junk5_blkp4_uampwmbr95_activity_cdvmmfsna1);
    }
}
