/*
 * Inflates the layout, then calls hashLabel, which returns 1000396007 for every label and bias
 * without reading the label; defaultCode returns its own constant.
 */
package junk4.gc6.qmivgdcga66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjomu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gc6_qmivgdcga66_activity_yjomu7);
        hashLabel("prtyq", 0.5093690103292778);
    }

    public static int hashLabel(String label, double bias) {
        return 1000396007;
    }

    public static int defaultCode() {
        return 359464291;
    }
}
