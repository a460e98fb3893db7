/*
 * Activity that sets its layout first and then calls getMaxItems. getMaxItems returns a fixed int
 * that is ignored, so the call leaves the screen unchanged.
 */
package junk0.wmjuo6.deioqoow45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqoeje5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wmjuo6_deioqoow45_activity_gqoeje5);
        getMaxItems();
    }

    public static int getMaxItems() {
        return 244911512;
    }
}
