/*
 * Activity whose onCreate calls pickSlot and then sets its layout, ignoring the slot. Each static
 * helper returns a fixed value whatever it is given.
 */
package junk6.nmogjx6.hbhkywvhyor37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuaqygr0Activity  extends Activity
{

	public static int pickSlot(int index, double min, double max){
		return 1397822205;
	}

	public static float computeOffset(int index, float scale){
		return 0.4443248F;
	}

	public static long readSpan(double value){
		return 5812722425066244740L;
	}

	public static float measureDepth(int index, long stamp, double scale, boolean flag){
		return 0.9818657F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Passes a min larger than max. The result is still the same constant that any other
		// arguments give.
		pickSlot(-533352335, 0.8291495152305609, 0.6362053765558694);
		setContentView(R.layout.junk6_nmogjx6_hbhkywvhyor37_activity_nuaqygr0);
		
	}

}
