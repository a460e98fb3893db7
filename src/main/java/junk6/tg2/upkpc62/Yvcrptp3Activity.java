/*
 * Sets the layout, then passes a padding value to a static helper; no helper touches any view or
 * shared state.
 */
package junk6.tg2.upkpc62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvcrptp3Activity extends Activity {
	public static double calcWeight2(String name, String name2, double ratio) {
		return 0.9638141018899337;
	}
	
	/**
	 * Same label for every index, negative ones included.
	 */
	public static String getLabel(int index) {
		return "feoyky";
	}
	
	public static void setPadding(float padding) {
		
	}
	
	public static String getTag(double ratio) {
		return "uqudf";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk6_tg2_upkpc62_activity_yvcrptp3);
		setPadding(0.63820577F);
	}
}
