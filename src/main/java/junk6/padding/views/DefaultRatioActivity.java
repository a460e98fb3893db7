/*
 * Activity that calls defaultRatio before inflating its layout. defaultRatio takes no input and
 * always returns the same float.
 */
package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DefaultRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only returns a value and changes no state, so it can run before setContentView without
        // effect.
        defaultRatio();
        setContentView(R.layout.junk6_wrn3_qdgedrvxqfkmc10_activity_hpblvwce3);
    }

    // ============ random junk methods ============ 
    public static float defaultRatio() {return 0.16822922f;}

}
