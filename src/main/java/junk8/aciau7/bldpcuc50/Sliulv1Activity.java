/*
 * Displays one screen. onCreate calls computeCount, which returns a fixed int that is discarded,
 * and then inflates the layout.
 */
package junk8.aciau7.bldpcuc50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sliulv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount();
        setContentView(R.layout.junk8_aciau7_bldpcuc50_activity_sliulv1);
    }
    public static int computeCount() {
        return 426838847;
    }
}
