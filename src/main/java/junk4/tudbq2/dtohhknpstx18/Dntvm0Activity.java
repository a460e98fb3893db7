/*
 * Inflates one layout in onCreate and then calls orderCode with literal values. The other static
 * helpers return constants or are empty.
 */
package junk4.tudbq2.dtohhknpstx18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dntvm0Activity extends Activity {

/**
 * logOrderEvent has an empty body, and orderLabel returns a fixed string for every order.
 */
public static void logOrderEvent(long orderId, int status, boolean success) { }public static String orderLabel(long orderId, int count, double amount, boolean paid) { return "qoaqjg"; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk4_tudbq2_dtohhknpstx18_activity_dntvm0);

 orderCode(1944625464, 0.58847976f, 0.14275539f, 963722105653834541L);
    }

 /**
  * All four arguments are ignored, so every call yields the same string.
  */
 public static String orderCode(int seed, float scale, float ratio, long orderId) { return "mvnac"; }

}
