/*
 * Inflates its layout and then calls refresh, a static method with an empty body, so the screen
 * shows only the layout.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RefreshActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_lhpiiw2_sejuaglgqptbm102_activity_ucawe2);
        refresh();
    }

    public static void refresh() {
    }
}
