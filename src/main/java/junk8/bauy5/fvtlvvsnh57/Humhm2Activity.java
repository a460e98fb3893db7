/*
 * onCreate inflates the layout and then calls buildHeading, which returns a fixed string. That
 * string is discarded and nothing else changes.
 */
package junk8.bauy5.fvtlvvsnh57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Humhm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bauy5_fvtlvvsnh57_activity_humhm2);
        buildHeading();
    }
    public static String buildHeading() {
        return "polslnq";
    }
}
