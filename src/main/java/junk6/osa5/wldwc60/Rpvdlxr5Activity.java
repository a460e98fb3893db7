/*
 * Activity that passes two fixed stamps to compareStamps before inflating its layout and ignores
 * the result. buildName and readMarker return constants, and recordSample has no body.
 */
package junk6.osa5.wldwc60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rpvdlxr5Activity  extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		compareStamps(-4642217042308422329L, 4575979761523302835L);
		setContentView(R.layout.junk6_osa5_wldwc60_activity_rpvdlxr5);
		
	}

	public static String buildName(String prefix, int index, double ratio){
		return "fxjd";
	}

	public static void recordSample(long start, long end, int count, boolean flag){
		
	}

	public static long readMarker(String label, double ratio){
		return -8292064236440087966L;
	}

	/**
	 * Returns the same positive int for any a and b, including equal ones.
	 */
	public static int compareStamps(long a, long b){
		return 720470483;
	}

}
