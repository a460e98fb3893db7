/*
 * Activity that calls scoreEntry before inflating its layout and ignores the score. The score is
 * one constant float for any name, rank or weight.
 */
package junk6.nmogjx6.hbhkywvhyor37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xeejedvl2Activity  extends Activity
{

	public static float scoreEntry(String name, int rank, float weight){
		return 0.040958643F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		scoreEntry("mtci", 2075460214, 0.049379468F);
		setContentView(R.layout.junk6_nmogjx6_hbhkywvhyor37_activity_xeejedvl2);
		
	}

}
