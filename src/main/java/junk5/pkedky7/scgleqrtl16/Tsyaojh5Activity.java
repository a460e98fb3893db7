/*
 * Screen that inflates one layout. describeValue returns the same short string for any double, so
 * the call in onCreate, whose result is dropped, has no effect.
 */
package junk5.pkedky7.scgleqrtl16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsyaojh5Activity extends Activity {

    public static String describeValue(double value) {
        return "aep";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeValue(0.9537977567110365);
        setContentView(R.layout.junk5_pkedky7_scgleqrtl16_activity_tsyaojh5);
    }
}
