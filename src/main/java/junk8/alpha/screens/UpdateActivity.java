/*
 * Sets the layout, then calls handleUpdate with a fixed id and flag. handleUpdate has an empty
 * body, so the call changes nothing.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class UpdateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kaliij2_iqxtwm29_activity_qodtncq4);
        handleUpdate(3564724153209573795L, true);
    }

    public static void handleUpdate(long id, boolean flag) {
    }
}
