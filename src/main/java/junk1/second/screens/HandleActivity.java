/*
 * Inflates one fixed layout and calls nothing else; releaseHandle is empty and lookupCode returns
 * one int whatever label, timeout or weight it gets.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HandleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk1_ci0_dpdepkaxuwhel99_activity_rhcyjpquj1);
    }

    public static void releaseHandle(long seed) {
    }

    public static int lookupCode(String label, String timeout, float weight) {
	return 576449696;
    }

}
