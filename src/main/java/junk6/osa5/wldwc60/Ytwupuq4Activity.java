/*
 * Activity that calls matchScore on two fixed strings before setting its layout and drops the
 * score. matchScore and scoreFor each return a constant int for any inputs.
 */
package junk6.osa5.wldwc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytwupuq4Activity  extends Activity
{

	public static int matchScore(String left, String right, double ratio){
		return 63095140;
	}

	public static int scoreFor(double ratio, String label, float weight){
		return 1181722592;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		matchScore("ntlp", "vautftt", 0.55866050413911);
		setContentView(R.layout.junk6_osa5_wldwc60_activity_ytwupuq4);
		
	}

}
