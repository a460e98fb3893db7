/*
 * Shows one screen. onCreate passes fixed literal arguments to the static submitOrder method and
 * then inflates the layout.
 */
package junk5.general.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OrderActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// submitOrder has an empty body, so calling it before setContentView changes no state and
		// no view.
		submitOrder(3300291958629210812L, 0.0471043f, -704718634788267230L);
        setContentView(R.layout.junk5_iuqoc9_ntevfl123_activity_kpqmj6);
    } 
    	
	public static void submitOrder(long time, float speed, long phase) {
	}


}
