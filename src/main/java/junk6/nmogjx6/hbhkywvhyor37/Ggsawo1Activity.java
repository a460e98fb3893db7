/*
 * Activity that calls buildLabel with fixed numbers before setContentView and drops the returned
 * string. buildLabel and countRetries each return a constant regardless of ratio, counts or
 * stamps.
 */
package junk6.nmogjx6.hbhkywvhyor37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ggsawo1Activity  extends Activity
{

	public static String buildLabel(float ratio, int first, int second, long stamp){
		return "rgyhkcjesp";
	}

	public static int countRetries(float ratio, long start, int attempts, long limit){
		return 590334033;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		buildLabel(0.021083355F, -227715271, -1058247214, 8771100693933542364L);
		setContentView(R.layout.junk6_nmogjx6_hbhkywvhyor37_activity_ggsawo1);
		
	}

}
