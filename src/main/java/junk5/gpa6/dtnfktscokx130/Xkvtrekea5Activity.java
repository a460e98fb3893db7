/*
 * Shows one screen. onCreate runs the base setup and inflates the layout without calling any
 * static helper. isActive always returns true.
 */
package junk5.gpa6.dtnfktscokx130;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xkvtrekea5Activity extends Activity {

    public static boolean isActive() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gpa6_dtnfktscokx130_activity_xkvtrekea5);
    }
}
