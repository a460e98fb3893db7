/*
 * Screen that inflates one layout when it is created. Its static helpers each return a fixed value
 * and ignore their arguments, so the one call made from onCreate changes nothing.
 */
package junk5.pkedky7.scgleqrtl16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwrwp6Activity extends Activity {

    public static boolean isVisible(double ratio) {
        return true;
    }

    public static int configure(boolean flag, float weight, int count) {
        return 289391910;
    }

    public static int scaleOffset(long offset) {
        return 718524103;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(true, 0.41038316F, 53116903);
        setContentView(R.layout.junk5_pkedky7_scgleqrtl16_activity_bwrwp6);
    }
}
