/*
 * Runs prepareData, whose body is empty, before inflating the layout, so onCreate's only visible
 * effect is setting the content view.
 */
package junk0.naemwt1.fufbjecn63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mybjsxmh6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    prepareData();
		
		setContentView(R.layout.junk0_naemwt1_fufbjecn63_activity_mybjsxmh6);

	}

	public static void prepareData() {
	}
	
	
}
