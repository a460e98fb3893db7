/*
 * Activity that sets its layout and then calls applyAlpha, whose empty body means the call has no
 * effect; buildText returns one fixed string.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ptrlk4_kqgoiikibncsr26_activity_vdvdk8);
        applyAlpha(0.06467068f);
    }

    public static void applyAlpha(float index) {

    }

    public static String buildText(float amount) {
        return "hfjfg";
    }
}
