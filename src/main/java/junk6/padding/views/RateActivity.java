/*
 * Activity that calls rateFor, then sets its layout. rateFor returns one fixed double for any
 * string and flag.
 */
package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string and flag are not read, so the call has no effect on what is shown.
        rateFor("ufqh", false);
        setContentView(R.layout.junk6_wrn3_qdgedrvxqfkmc10_activity_ffjmvaqr0);
    }

    // ============ random junk methods ============ 
    public static double rateFor(String width,boolean value) {return 0.17776879755984143;}

}
