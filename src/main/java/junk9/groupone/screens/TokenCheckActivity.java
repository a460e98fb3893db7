/*
 * Activity that runs a token check once while being created and then shows its layout; the check's
 * result does not affect what is displayed.
 */
package junk9.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenCheckActivity extends Activity {

    public TokenCheckActivity() {
    }

    /**
     * Returns false for any token, including null, since no argument is read.
     */
    public static boolean checkToken(String token, int version, long timestamp, float weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken("uxq", -2058184416, -8233088528952460519l, 0.46749532f);

        // Set View layout
        setContentView(R.layout.junk9_lcqbpl4_cqovblonisxl106_activity_sosdkdp4);
    }
}
