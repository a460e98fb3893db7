/*
 * Activity that calls bucketOf, then sets its content view. bucketOf returns one negative constant
 * for any double.
 */
package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BucketActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects, so the layout is the same whatever value is passed.
        bucketOf(0.6626735667016501);
        setContentView(R.layout.junk6_wrn3_qdgedrvxqfkmc10_activity_iideawugh5);
    }

    // ============ random junk methods ============ 
    public static int bucketOf(double id) {return -1242187201;}

}
