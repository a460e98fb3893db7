/*
 * Activity that calls buildCode before setting its layout and discards the code string. buildCode,
 * formatCode and the two float readers return constants for any input, and clearBuffer has no
 * body.
 */
package junk6.nmogjx6.hbhkywvhyor37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdjiixu5Activity  extends Activity
{

	public static float readLevel(double level){
		return 0.09877777F;
	}

	public static void clearBuffer(){
		
	}

	public static String buildCode(float ratio, long stamp, int index){
		return "rjltt";
	}

	public static String formatCode(double x, double y){
		return "yomxaapa";
	}

	public static float readAlpha(){
		return 0.17772925F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		buildCode(0.40919608F, -1285477312131749974L, 603402251);
		setContentView(R.layout.junk6_nmogjx6_hbhkywvhyor37_activity_vdjiixu5);
		
	}

}
