/*
 * Activity that inflates its layout on creation and then calls describeValue, ignoring the string
 * it returns; both static helpers return fixed values and never read their arguments.
 */
package junk6.mymb3.tgmmyinc72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Entkxye4Activity  extends Activity
{

	public static double deriveMetric(float scale, String label, double weight, long stamp){
		return 0.3042665004668592;
	}

	public static String describeValue(double value, float scale, float offset){
		return "sqhnpgyx";
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_mymb3_tgmmyinc72_activity_entkxye4);
		describeValue(0.5721477634530532, 0.255965F, 0.31073344F);
	}

}
