// Stand-in for the Alicom fusion auth SDK: the SMS code page; told to go on, it closes.
package com.alicom.fusion.auth.smsauth;

import android.app.Activity;

public class FusionSmsActivity extends Activity {
    public void ᝀ(boolean goOn) {
        finish();
    }
}
