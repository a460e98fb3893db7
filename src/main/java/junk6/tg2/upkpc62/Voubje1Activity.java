/*
 * Passes a limit to a static setter and then shows the layout; the setter stores nothing.
 */
package junk6.tg2.upkpc62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Voubje1Activity extends Activity {
	public static void setLimit(double limit) {
		
	}
	
	/**
	 * Returns one fixed long whatever the four ints are.
	 */
	public static long getTotal(int first, int second, int third, int fourth) {
		return -5364679818248677500L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLimit(0.8273180534048734);
		this.setContentView(R.layout.junk6_tg2_upkpc62_activity_voubje1);
		
	}
}
