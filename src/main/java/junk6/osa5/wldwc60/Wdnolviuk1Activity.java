/*
 * Activity that sets its layout and then calls validateRange, ignoring the answer; labelFor
 * returns a fixed string for any stamp and weight.
 */
package junk6.osa5.wldwc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wdnolviuk1Activity  extends Activity
{

	public static String labelFor(long stamp, float weight){
		return "mwfnmfmh";
	}

	public static boolean validateRange(int min, boolean strict, int low, int high){
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_osa5_wldwc60_activity_wdnolviuk1);
		// Here low is greater than high, yet validateRange returns true for every combination of
		// arguments.
		validateRange(-545832352, true, 335366143, 218822716);
	}

}
