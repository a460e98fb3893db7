/*
 * Activity that inflates its layout and then queries isEnabled, discarding the answer. isEnabled
 * always returns false, setFlag has an empty body, and the two float helpers return constants.
 */
package junk6.mymb3.tgmmyinc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfulpru6Activity  extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_mymb3_tgmmyinc72_activity_nfulpru6);
		isEnabled(0.56061035F, "vfmjbi");
		
	}

	public static float scaleFactor(boolean flag){
		return 0.8591986F;
	}

	public static boolean isEnabled(float level, String tag){
		return false;
	}

	public static void setFlag(boolean flag){
		
	}

	public static float loadScale(String path){
		return 0.41906196F;
	}

}
