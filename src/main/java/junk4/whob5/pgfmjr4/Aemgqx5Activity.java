/*
 * Builds one screen: onCreate calls playerSeekStep with literal values, then inflates its layout.
 * Each static helper returns a constant.
 */
package junk4.whob5.pgfmjr4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aemgqx5Activity extends Activity {

 /**
  * Position and speed are not read, so the same long comes back on every call.
  */
 public static long playerSeekStep(int position, float speed) { return 6795881008419617067L; }
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
 playerSeekStep(534054655, 0.6798855f);
		setContentView(R.layout.junk4_whob5_pgfmjr4_activity_aemgqx5);


    }

 /**
  * Both ignore their inputs, one returning a fixed ratio and the other a fixed buffer size.
  */
 public static double playerVolumeRatio(float left, float right, float gain) { return 0.5260725283047185; }	public static long playerBufferSize(boolean streaming) { return 6885528936808508552L; }
	  /**
	   * Returns one int for any duration, offset, source or count.
	   */
	  public static int playerQueueSize(double duration, double offset, String source, int count) {
        return 1363589370;
    }
}
