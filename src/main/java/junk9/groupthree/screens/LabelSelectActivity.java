/*
 * Activity that picks a label once during creation and then shows its layout; selectLabel returns
 * the same string for either form and any size, and that result is discarded.
 */
package junk9.groupthree.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelSelectActivity extends Activity {

    public LabelSelectActivity() {
    }

    public static String selectLabel(boolean shortForm, float size) {
        return "ossmnmb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectLabel(false, 0.5545757f);

        // Set View layout
        setContentView(R.layout.junk9_lo9_djwcj78_activity_jjntnsrj6);
    }
}
