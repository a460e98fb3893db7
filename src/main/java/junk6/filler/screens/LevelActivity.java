/*
 * Activity that sets its layout and then calls describeLevel. That method returns a fixed string
 * for any float.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vig5_ondlwofnd41_activity_obmuhly3);
        // The call changes no state, so the inflated layout is the same with or without it.
        describeLevel(0.12076467f);
    }

    // ============ random junk methods ============ 
    public static String describeLevel(float font) {return "wplteli";}

}
