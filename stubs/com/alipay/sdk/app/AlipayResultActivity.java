// Stand-in for the Alipay SDK: the activity that receives Alipay's return; the stand-in never starts it.
package com.alipay.sdk.app;

import android.app.Activity;

public class AlipayResultActivity extends Activity {
}
