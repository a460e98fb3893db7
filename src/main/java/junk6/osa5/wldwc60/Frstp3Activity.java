/*
 * Activity that calls findIndex before inflating its layout and drops the result. findIndex and
 * findPosition return fixed ints, so no key or label changes them.
 */
package junk6.osa5.wldwc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frstp3Activity  extends Activity
{

	public static int findIndex(){
		return -773622821;
	}

	public static int findPosition(long key, String label){
		return 349270946;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		findIndex();
		setContentView(R.layout.junk6_osa5_wldwc60_activity_frstp3);
		
	}

}
