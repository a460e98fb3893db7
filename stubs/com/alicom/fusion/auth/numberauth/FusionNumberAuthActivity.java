// Stand-in for the Alicom fusion auth SDK: the one-tap sign-in page; told to go on, it closes.
package com.alicom.fusion.auth.numberauth;

import android.app.Activity;

public class FusionNumberAuthActivity extends Activity {
    public void ᗸ(boolean goOn) {
        finish();
    }
}
