/*
 * Activity that only sets its layout; computeTimestamp is static, not called here, and returns the
 * same long whatever size, id and status are.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rkwo4_oiaiycvsnxhysf82_activity_umsotlijn3);
    }

    public static long computeTimestamp(String size, int id, String status) {
        return -7095845743441951145L;
    }
}
