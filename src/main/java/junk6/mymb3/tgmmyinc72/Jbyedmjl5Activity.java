/*
 * Activity that passes a message to logMessage and then sets its layout. logMessage and
 * applyAdjustment have empty bodies, and the other helpers return fixed values whatever they
 * receive.
 */
package junk6.mymb3.tgmmyinc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbyedmjl5Activity  extends Activity
{

	public static void applyAdjustment(double amount, boolean enabled, double limit){
		
	}

	public static int computeIndex(double x, double y){
		return -1580526609;
	}

	public static String getCaption(){
		return "wja";
	}

	public static String getHeading(){
		return "qterp";
	}

	public static void logMessage(String message){
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		logMessage("ykigf");
		setContentView(R.layout.junk6_mymb3_tgmmyinc72_activity_jbyedmjl5);
		
	}

}
