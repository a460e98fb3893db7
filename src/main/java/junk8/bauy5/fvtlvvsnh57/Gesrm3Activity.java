/*
 * onCreate inflates the layout and then calls computeOrder, which returns a fixed int for any
 * argument. That value is discarded.
 */
package junk8.bauy5.fvtlvvsnh57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gesrm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bauy5_fvtlvvsnh57_activity_gesrm3);
        computeOrder(3777857528954577177L);
    }
    public static int computeOrder(long s) {
        return -814022665;
    }
}
