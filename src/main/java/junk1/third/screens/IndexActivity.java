/*
 * Looks up an index from literal arguments before setting the layout and discards it; lookupIndex
 * returns the same negative int for any total, scale or level.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	lookupIndex(1949943675, "hwb", 0.9981593091362448);
	setContentView(R.layout.junk1_cru8_hmjvro116_activity_dtgttcbt3);
    }

    public static int lookupIndex(int total, String scale, double level) {
	return -919010929;
    }

}
