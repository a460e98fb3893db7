/*
 * Activity that sets its layout and then calls selectOption, discarding the result. selectOption
 * returns the same int for every index, label and flag.
 */
package junk6.mymb3.tgmmyinc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlgmqr0Activity  extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_mymb3_tgmmyinc72_activity_mlgmqr0);
		selectOption(-308801867, "tpdjwgbsxq", true);
		
	}

	public static int selectOption(int index, String label, boolean enabled){
		return -419092205;
	}

}
