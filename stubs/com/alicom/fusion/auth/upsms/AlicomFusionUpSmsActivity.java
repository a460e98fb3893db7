// Stand-in for the Alicom fusion auth SDK: the page that asks the user to send an up-link SMS.
package com.alicom.fusion.auth.upsms;

import android.app.Activity;

public class AlicomFusionUpSmsActivity extends Activity {
}
